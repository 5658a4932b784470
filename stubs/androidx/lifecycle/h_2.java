// Stand-in for androidx.lifecycle.Lifecycle (called members only).
package androidx.lifecycle;

/** What a lifecycle owner is in, and the events that move it from one state to the next. */
public abstract class h_2 {

    public abstract void addObserver(LifecycleEventObserver observer);

    public abstract void removeObserver(LifecycleEventObserver observer);

    public abstract c_2 getCurrentState();

    /** Lifecycle.State, in the real order: a later state is "at least" an earlier one. */
    public enum c_2 {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(c_2 state) {
            return compareTo(state) >= 0;
        }
    }

    /** Lifecycle.Event: each event leads to one state. */
    public enum Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY;

        public c_2 getTargetState() {
            switch (this) {
                case ON_CREATE:
                case ON_STOP:
                    return c_2.CREATED;
                case ON_START:
                case ON_PAUSE:
                    return c_2.STARTED;
                case ON_RESUME:
                    return c_2.RESUMED;
                default:
                    return c_2.DESTROYED;
            }
        }
    }
}
