// Stand-in for play-services-base's client telemetry feature holder (called members only).
package com.google.android.gms.common.internal;

import com.google.android.gms.common.Feature;

public final class ClientTelemetryFeatures {
    public static final Feature CLIENT_TELEMETRY = new Feature("CLIENT_TELEMETRY", 1);
    public static final Feature[] ALL = {CLIENT_TELEMETRY};
}
