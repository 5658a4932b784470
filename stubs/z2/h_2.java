// Stand-in for com.google.android.gms.common.api.internal.OnConnectionFailedListener (called members only).
package z2;

public interface h_2 {
    /** resultCode as in ConnectionResult: 1 service missing, 2 update required, 10 developer error. */
    void onConnectionFailed(int resultCode);
}
