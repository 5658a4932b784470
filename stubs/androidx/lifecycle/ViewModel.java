// Stand-in for androidx.lifecycle.ViewModel (called members only).
package androidx.lifecycle;

/** Data for a screen that outlives its views, kept in its owner's ViewModelStore. */
public abstract class ViewModel {
}
