package app.socketworker;

import ads.AdLoadError;
import com.torlaria.tcpudpclient.MainActivity;
import interstitial.InterstitialAdLoader;
import interstitial.InterstitialLoadListener;

public final class InterstitialLoadCallback extends InterstitialLoadListener {
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(AdLoadError loadAdError) {
        // A failed load leaves no ad, so nothing is shown.
        this.activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(Object interstitialAd) {
        InterstitialAdLoader interstitial = (InterstitialAdLoader) interstitialAd;
        // The dismiss callback is attached before the ad is stored and shown, so it is in place
        // for this ad's dismissal.
        interstitial.setContentCallback(new InterstitialDismissCallback(activity));
        activity.interstitialAd = interstitial;
        InterstitialAdLoader ad = activity.interstitialAd;
        if (ad != null) {
            // The ad is shown as soon as it finishes loading.
            ad.show(activity);
        }
    }
}
