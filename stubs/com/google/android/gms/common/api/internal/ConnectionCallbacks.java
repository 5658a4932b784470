// Stand-in for com.google.android.gms.common.api.internal.ConnectionCallbacks (called members only).
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);
}
