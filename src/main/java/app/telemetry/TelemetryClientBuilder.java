/*
 * Creates the TelemetryServiceClient for the client-telemetry Api when the Play services framework
 * asks for one, handing it the context, looper, settings, logging options and both connection
 * listeners unchanged.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

/**
 * Builds the client of the client-telemetry API for TelemetryClient.API.
 */
public final class TelemetryClientBuilder extends Api.AbstractClientBuilder<TelemetryServiceClient, TelemetryLoggingOptions> {

    @Override
    public TelemetryServiceClient buildClient(Context context, Looper looper,
            ClientSettings settings, TelemetryLoggingOptions options,
            ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        // Each call returns a new client, so no instance is shared between calls.
        return new TelemetryServiceClient(context, looper, settings, options, callbacks, failedListener);
    }
}
