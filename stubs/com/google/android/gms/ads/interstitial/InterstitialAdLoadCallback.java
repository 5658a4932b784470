// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback (called members only).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    /**
     * Takes Object here, where the library's callback receives an InterstitialAd.
     */
    public void onAdLoaded(Object interstitialAd) {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
