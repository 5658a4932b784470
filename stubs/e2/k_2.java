// Stand-in for com.google.android.gms.ads.MobileAds (called members only).
package e2;

import android.content.Context;

public class k_2 {
    /** initialize: there is no ad service to reach, so there is nothing to set up. */
    public static void a(Context context) {}
}
