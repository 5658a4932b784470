// Stand-in for com.google.android.gms.ads.AdListener (called members only).
package e2;

public abstract class b_2 {
    /** onAdLoaded. */
    public void e() {}
}
