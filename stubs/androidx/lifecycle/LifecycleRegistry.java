// Stand-in for androidx.lifecycle.LifecycleRegistry (called members only).
package androidx.lifecycle;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds an owner's lifecycle state and tells its observers of every event on the way from one
 * state to another. enforceMainThreadIfNeeded(String) and moveToState(State) are both public
 * here because LifecycleActivity calls them.
 */
public class LifecycleRegistry extends Lifecycle {

    private final LifecycleOwner owner;
    private final List<LifecycleEventObserver> observers = new ArrayList<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** Throws unless called on the main thread; methodName names the caller in the message. */
    public void enforceMainThreadIfNeeded(String methodName) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }

    public void handleLifecycleEvent(Event event) {
        enforceMainThreadIfNeeded("handleLifecycleEvent");
        moveToState(event.getTargetState());
    }

    /** Moves to next, sending each observer every event between the old state and next. */
    public void moveToState(State next) {
        // A destroyed owner stays destroyed.
        while (state != next && state != State.DESTROYED) {
            Event event;
            if (state.compareTo(next) < 0) {
                event = state == State.INITIALIZED ? Event.ON_CREATE
                        : state == State.CREATED ? Event.ON_START : Event.ON_RESUME;
            } else if (state == State.INITIALIZED) {
                // Nothing was ever created, so there is nothing to tear down.
                state = next;
                return;
            } else {
                event = state == State.RESUMED ? Event.ON_PAUSE
                        : state == State.STARTED ? Event.ON_STOP : Event.ON_DESTROY;
            }
            state = event.getTargetState();
            for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
                observer.onStateChanged(owner, event);
            }
        }
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /** Adds an observer and brings it up to the current state at once. */
    @Override
    public void addObserver(LifecycleEventObserver observer) {
        if (observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        State reached = State.INITIALIZED;
        while (reached.compareTo(state) < 0 && observers.contains(observer)) {
            Event event = reached == State.INITIALIZED ? Event.ON_CREATE
                    : reached == State.CREATED ? Event.ON_START : Event.ON_RESUME;
            reached = event.getTargetState();
            observer.onStateChanged(owner, event);
        }
    }

    @Override
    public void removeObserver(LifecycleEventObserver observer) {
        observers.remove(observer);
    }
}
