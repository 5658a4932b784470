// Stand-in for com.google.android.gms.ads.MobileAds (called members only).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** There is no ad service to reach, so there is nothing to set up. */
    public static void initialize(Context context) {}
}
