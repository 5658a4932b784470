// Stand-in for com.google.android.gms.common.internal.TelemetryLoggingOptions (called members only).
package com.google.android.gms.common.internal;

import com.google.android.gms.common.internal.TelemetryLoggingOptions;

public final class TelemetryLoggingOptions {
    /** The api name sent as the "api" extra; may be null. */
    public final String api;

    public TelemetryLoggingOptions(String api) {
        this.api = api;
    }
}
