// Stand-in for com.google.android.gms.ads.LoadAdError (named by a callback only; no load fails here).
package ads;

public class AdLoadError extends AdEvent {}
