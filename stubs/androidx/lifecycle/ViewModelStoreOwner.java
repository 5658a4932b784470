// Stand-in for androidx.lifecycle.ViewModelStoreOwner (called members only).
package androidx.lifecycle;

/** Something that keeps view models: an activity. */
public interface ViewModelStoreOwner {

    ViewModelStore getViewModelStore();
}
