// Stand-in for androidx.lifecycle.LifecycleRegistry (called members only).
package androidx.lifecycle;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds an owner's lifecycle state and tells its observers of every event on the way from one
 * state to another. d(String) is enforceMainThreadIfNeeded and g(State) is moveToState; both are
 * public here because LifecycleActivity calls them.
 */
public class m_2 extends h_2 {

    private final l_2 owner;
    private final List<LifecycleEventObserver> observers = new ArrayList<>();
    private c_2 state = c_2.INITIALIZED;

    public m_2(l_2 owner) {
        this.owner = owner;
    }

    /** Throws unless called on the main thread; methodName names the caller in the message. */
    public void d(String methodName) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }

    public void handleLifecycleEvent(Event event) {
        d("handleLifecycleEvent");
        g(event.getTargetState());
    }

    /** Moves to next, sending each observer every event between the old state and next. */
    public void g(c_2 next) {
        // A destroyed owner stays destroyed.
        while (state != next && state != c_2.DESTROYED) {
            Event event;
            if (state.compareTo(next) < 0) {
                event = state == c_2.INITIALIZED ? Event.ON_CREATE
                        : state == c_2.CREATED ? Event.ON_START : Event.ON_RESUME;
            } else if (state == c_2.INITIALIZED) {
                // Nothing was ever created, so there is nothing to tear down.
                state = next;
                return;
            } else {
                event = state == c_2.RESUMED ? Event.ON_PAUSE
                        : state == c_2.STARTED ? Event.ON_STOP : Event.ON_DESTROY;
            }
            state = event.getTargetState();
            for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
                observer.onStateChanged(owner, event);
            }
        }
    }

    @Override
    public c_2 getCurrentState() {
        return state;
    }

    /** Adds an observer and brings it up to the current state at once. */
    @Override
    public void addObserver(LifecycleEventObserver observer) {
        if (observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        c_2 reached = c_2.INITIALIZED;
        while (reached.compareTo(state) < 0 && observers.contains(observer)) {
            Event event = reached == c_2.INITIALIZED ? Event.ON_CREATE
                    : reached == c_2.CREATED ? Event.ON_START : Event.ON_RESUME;
            reached = event.getTargetState();
            observer.onStateChanged(owner, event);
        }
    }

    @Override
    public void removeObserver(LifecycleEventObserver observer) {
        observers.remove(observer);
    }
}
