// Stand-in for com.google.android.gms.ads.AdError (named by a callback only).
package ads;

public class AdEvent {}
