/*
 * Receives the interstitial load result. On failure it clears the activity's ad. On success it
 * attaches a dismiss callback, stores the ad on the activity and shows it at once.
 */
package app.socketworker;

import com.google.android.gms.ads.LoadAdError;
import com.torlaria.tcpudpclient.MainActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load leaves viewModel.interstitialRequested unchanged. Only the dismiss
        // callback resets it.
        this.activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(Object interstitialAd) {
        InterstitialAd interstitial = (InterstitialAd) interstitialAd;
        // The callback is attached before show(), so the dismissal of this ad is caught.
        interstitial.setFullScreenContentCallback(new InterstitialDismissCallback(activity));
        activity.interstitialAd = interstitial;
        // Reads the field back just after storing it, so the null check below can only skip when
        // the field was cleared in between.
        InterstitialAd ad = activity.interstitialAd;
        if (ad != null) {
            ad.show(activity);
        }
    }
}
