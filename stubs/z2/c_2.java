// Stand-in for com.google.android.gms.common.api.internal.ConnectionCallbacks (called members only).
package z2;

import android.os.Bundle;

public interface c_2 {
    void onConnected(Bundle connectionHint);
}
