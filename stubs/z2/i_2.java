// Stand-in for com.google.android.gms.common.api.internal.RemoteCall (called members only).
package z2;

public interface i_2<A, T> {
    void accept(A client, T taskSource) throws Exception;
}
