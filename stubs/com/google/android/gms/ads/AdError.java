// Stand-in for com.google.android.gms.ads.AdError (named by a callback only).
package com.google.android.gms.ads;

public class AdError {}
