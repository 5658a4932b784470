/*
 * Sends telemetry records to the Play services telemetry service through the GoogleApi framework.
 * A static Api, keyed by its own ClientKey and built by TelemetryClientBuilder, is given to the
 * GoogleApi constructor. Each log call wraps its record in a TelemetryLogCall, marks
 * CLIENT_TELEMETRY as the required feature, and submits it as a task.
 */
package app.telemetry;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.ClientTelemetryFeatures;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import com.google.android.gms.tasks.Task;

/**
 * Client impl. that routes calls to telemetry APIs.
 */
public final class TelemetryClient extends GoogleApi<TelemetryLoggingOptions>
    implements TelemetryLoggingClient {

  /** Creates the client with the given options. */
  public TelemetryClient(Context context, TelemetryLoggingOptions options) {
    // API is assigned in the static initializer, which runs when the class is initialized, so it
    // is already set before any constructor call reaches this line.
    super(context, API, options, GoogleApi.Settings.DEFAULT_SETTINGS);
  }

  public static final Api<TelemetryLoggingOptions> API;

  static {
    // The key ties this Api to TelemetryServiceClient connections; one key exists per class
    // initialization.
    Api.ClientKey<TelemetryServiceClient> clientKey = new Api.ClientKey<>();
    TelemetryClientBuilder telemetryClientBuilder =
        new TelemetryClientBuilder();
    API = new Api<>("ClientTelemetry.API", telemetryClientBuilder, clientKey);
  }

  public final Task<Void> log(TelemetryData telemetryData) {

    TaskApiCall.Builder taskBuilder =
        new TaskApiCall.Builder<>();
    taskBuilder.features = new Feature[]{ClientTelemetryFeatures.CLIENT_TELEMETRY};
    // Tasks built here do not auto-resolve missing features and list CLIENT_TELEMETRY as their
    // required feature.
    taskBuilder.autoResolveMissingFeatures = false;
    // The record is captured by the call object and is only sent when the framework runs the call
    // on a connected client.
    taskBuilder.remoteCall = new TelemetryLogCall(telemetryData);

    return doCall(2, taskBuilder.build());
  }

}
