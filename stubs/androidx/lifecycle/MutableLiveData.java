// Stand-in for androidx.lifecycle.MutableLiveData (called members only).
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A value that observers follow while their owner is at least STARTED.
 */
public class MutableLiveData<T> {

    private static final Object NOT_SET = new Object();

    private final Map<Observer, ObserverWrapper> observers = new LinkedHashMap<>();
    private final Object pendingLock = new Object();
    private Object data;
    private Object pendingData = NOT_SET;
    private int version;

    public MutableLiveData(T value) {
        data = value;
        version = 0;
    }

    public MutableLiveData() {
        data = NOT_SET;
        version = -1;
    }

    /** Sets the value on the main thread and hands it to every active observer. */
    public void setValue(T value) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Cannot invoke setValue on a background thread");
        }
        version++;
        data = value;
        for (ObserverWrapper wrapper : new ArrayList<>(observers.values())) {
            wrapper.considerNotify();
        }
    }

    /** Sets the value from any thread: the main thread sets the latest posted value later. */
    public void postValue(T value) {
        boolean postTask;
        synchronized (pendingLock) {
            postTask = pendingData == NOT_SET;
            pendingData = value;
        }
        if (!postTask) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            @SuppressWarnings("unchecked")
            public void run() {
                Object newValue;
                synchronized (pendingLock) {
                    newValue = pendingData;
                    pendingData = NOT_SET;
                }
                setValue((T) newValue);
            }
        });
    }

    /** The value, or null if none was ever set. */
    @SuppressWarnings("unchecked")
    public T getValue() {
        return data != NOT_SET ? (T) data : null;
    }

    /**
     * Adds an observer that gets values while owner is at least STARTED, the current one as soon
     * as it becomes active, and is removed when owner is DESTROYED.
     */
    public void observe(LifecycleOwner owner, Observer observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        if (observers.containsKey(observer)) {
            return;
        }
        ObserverWrapper wrapper = new ObserverWrapper(owner, observer);
        observers.put(observer, wrapper);
        owner.getLifecycle().addObserver(wrapper);
    }

    private final class ObserverWrapper implements LifecycleEventObserver {

        final LifecycleOwner owner;
        final Observer observer;
        boolean active;
        int lastVersion = -1;

        ObserverWrapper(LifecycleOwner owner, Observer observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            Lifecycle.State state = owner.getLifecycle().getCurrentState();
            if (state == Lifecycle.State.DESTROYED) {
                active = false;
                observers.remove(observer);
                owner.getLifecycle().removeObserver(this);
                return;
            }
            boolean nowActive = state.isAtLeast(Lifecycle.State.STARTED);
            if (nowActive != active) {
                active = nowActive;
                considerNotify();
            }
        }

        void considerNotify() {
            if (!active || lastVersion >= version) {
                return;
            }
            lastVersion = version;
            observer.onChanged(data);
        }
    }
}
