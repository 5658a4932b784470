// Stand-in for androidx.lifecycle.LifecycleOwner (called members only).
package androidx.lifecycle;

/** Something with a lifecycle: an activity, or a fragment's view. */
public interface LifecycleOwner {

    Lifecycle getLifecycle();
}
