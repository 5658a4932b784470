// Stand-in for com.google.android.gms.ads.AdListener (called members only).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}
}
