// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (called members only).
package com.google.android.gms.ads;

/**
 * Lacks the real onAdClicked and onAdImpression hooks.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError adError) {}

    public void onAdShowedFullScreenContent() {}
}
