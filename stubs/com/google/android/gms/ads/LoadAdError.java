// Stand-in for com.google.android.gms.ads.LoadAdError (named by a callback only; no load fails here).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {}
