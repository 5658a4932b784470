// Stand-in for androidx.lifecycle.Observer (called members only).
package androidx.lifecycle;

/** Receives the values of a MutableLiveData; a(Object) is onChanged. */
public interface r_2 {

    void a(Object value);
}
