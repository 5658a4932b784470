// Stand-in for androidx.lifecycle.LifecycleEventObserver (called members only).
package androidx.lifecycle;

/** Told of every event of the lifecycle it is added to. */
public interface LifecycleEventObserver {

    void onStateChanged(l_2 source, h_2.Event event);
}
