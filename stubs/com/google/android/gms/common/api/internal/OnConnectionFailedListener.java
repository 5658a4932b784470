// Stand-in for com.google.android.gms.common.api.internal.OnConnectionFailedListener (called members only).
package com.google.android.gms.common.api.internal;

public interface OnConnectionFailedListener {
    /** resultCode as in ConnectionResult: 1 service missing, 2 update required, 10 developer error. */
    void onConnectionFailed(int resultCode);
}
