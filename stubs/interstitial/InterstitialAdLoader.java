// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (called members only).
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdContentCallback;
import e2.d_2;

public class InterstitialAdLoader {
    private AdContentCallback contentCallback;

    /** load: there is no network, so the ad loads at once; the callback hears of it on the main thread. */
    public static void a(Context context, String adUnitId, d_2 request, final InterstitialLoadListener callback) {
        final InterstitialAdLoader ad = new InterstitialAdLoader();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(ad);
            }
        });
    }

    /** setFullScreenContentCallback. */
    public void setContentCallback(AdContentCallback callback) {
        this.contentCallback = callback;
    }

    /** Shows the ad, which the user closes at once. */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (contentCallback != null) {
                    contentCallback.onAdLoadedEmpty();
                    contentCallback.onAdDismissed();
                }
            }
        });
    }
}
