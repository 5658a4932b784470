// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback (called members only).
package interstitial;

import ads.AdLoadError;

public abstract class InterstitialLoadListener {
    public void onAdLoaded(Object interstitialAd) {}

    public void onAdFailedToLoad(AdLoadError loadAdError) {}
}
