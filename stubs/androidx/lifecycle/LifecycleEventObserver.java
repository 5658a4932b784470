// Stand-in for androidx.lifecycle.LifecycleEventObserver (called members only).
package androidx.lifecycle;

/** Told of every event of the lifecycle it is added to. */
public interface LifecycleEventObserver {

    void onStateChanged(LifecycleOwner source, Lifecycle.Event event);
}
