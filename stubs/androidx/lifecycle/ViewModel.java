// Stand-in for androidx.lifecycle.ViewModel (called members only).
package androidx.lifecycle;

/** Data for a screen that outlives its views, kept in its owner's ViewModelStore. */
public abstract class ViewModel {

    /** Called once its owner is gone for good, to release what it holds. */
    protected void onCleared() {
    }
}
