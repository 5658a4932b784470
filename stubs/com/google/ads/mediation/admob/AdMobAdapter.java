// Stand-in for com.google.ads.mediation.admob.AdMobAdapter (used only as the key of its extras bundle).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {}
