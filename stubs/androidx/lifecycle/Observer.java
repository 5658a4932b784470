// Stand-in for androidx.lifecycle.Observer (called members only).
package androidx.lifecycle;

/** Receives the values of a MutableLiveData. */
public interface Observer {

    void onChanged(Object value);
}
