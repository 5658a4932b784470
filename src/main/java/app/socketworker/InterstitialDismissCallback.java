/*
 * Watches a shown interstitial. Only dismissal does anything: it clears the request flag and drops
 * the activity's ad reference, so that ad is not shown again.
 */
package app.socketworker;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;
import com.torlaria.tcpudpclient.MainActivity;

public final class InterstitialDismissCallback extends FullScreenContentCallback {
    public final MainActivity activity;

    public InterstitialDismissCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * On a show failure the request flag and activity.interstitialAd are left as they were.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {}

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.viewModel.interstitialRequested.setValue(false);
        // The ad has been used, so the reference is cleared.
        activity.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {}
}
