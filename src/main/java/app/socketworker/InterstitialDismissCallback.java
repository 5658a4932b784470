package app.socketworker;

import ads.AdContentCallback;
import ads.AdEvent;
import com.torlaria.tcpudpclient.MainActivity;

public final class InterstitialDismissCallback extends AdContentCallback {
    public final MainActivity activity;

    public InterstitialDismissCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdEventEmpty(AdEvent adEvent) {}

    @Override
    public void onAdDismissed() {
        activity.viewModel.loading.setValue(false);
        // Cleared after dismissal. InterstitialLoadCallback sets it again only when another ad
        // loads.
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoadedEmpty() {}
}
