// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd: a second spelling of interstitial.InterstitialAdLoader.
package m2;

public abstract class a_2 extends interstitial.InterstitialAdLoader {}
