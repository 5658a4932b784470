package app.telemetry;

import a3.m_2;

import android.content.Context;
import android.os.Looper;

/**
 * Builds the client of the client-telemetry API for TelemetryClient.API.
 */
public final class TelemetryClientBuilder extends y2.a_2.b_2<TelemetryServiceClient, m_2> {

    @Override
    public TelemetryServiceClient buildClient(Context context, Looper looper,
            com.google.android.gms.common.internal.b_2 settings, m_2 options,
            z2.c_2 callbacks, z2.h_2 failedListener) {
        return new TelemetryServiceClient(context, looper, settings, options, callbacks, failedListener);
    }
}
