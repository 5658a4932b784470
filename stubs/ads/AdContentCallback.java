// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (called members only).
package ads;

public abstract class AdContentCallback {
    /** onAdDismissedFullScreenContent. */
    public void onAdDismissed() {}

    /** onAdFailedToShowFullScreenContent. */
    public void onAdEventEmpty(AdEvent adError) {}

    /** onAdShowedFullScreenContent. */
    public void onAdLoadedEmpty() {}
}
