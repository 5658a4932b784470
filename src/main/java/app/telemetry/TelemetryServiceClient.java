/*
 * Binds to the telemetry service through the GmsClient connection framework. It supplies the bind
 * action, the interface descriptor, a minimum service APK version and the feature list the
 * framework checks. It also turns the returned binder into a TelemetryServiceProxy. The options
 * given at construction are kept and read when the service request extras are built.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.ClientTelemetryFeatures;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import java.util.Objects;

/**
 * Connects to the client telemetry service.
 *
 */

public final class TelemetryServiceClient extends GmsClient {

  public final TelemetryLoggingOptions options;

  /**
   * Creates the client with the given telemetry options.
   */
  public TelemetryServiceClient(Context context, Looper looper, ClientSettings clientSettings, TelemetryLoggingOptions options, ConnectionCallbacks callbacksHandler, OnConnectionFailedListener connectionFailedListener) {
    super(context, looper, 270, clientSettings, callbacksHandler, connectionFailedListener);
    // Stored for getGetServiceRequestExtraArgs, which reads them each time a request bundle is
    // built.
    this.options = options;
  }

  @Override
  public final int getMinApkVersion() {
    return 203390000;
  }

  @Override
  public final String getServiceDescriptor() {
    return TelemetryServiceProxy.DESCRIPTOR;
  }

  @Override
  public final String getStartServiceAction() {
    return "com.google.android.gms.common.telemetry.service.START";
  }

  @Override
  public final Bundle getGetServiceRequestExtraArgs() {
    TelemetryLoggingOptions options = this.options;
    // A null options object fails here with a NullPointerException rather than producing an empty
    // bundle.
    Objects.requireNonNull(options);
    Bundle bundle = new Bundle();
    String apiName = options.api;

    // Only a non-null api name is added; with a null name the service gets an empty bundle and no
    // "api" key.
    if (apiName != null) {
      bundle.putString("api", apiName);
    }
    return bundle;
  }

  @Override
  public final IInterface createServiceInterface(IBinder iBinder) {
    TelemetryServiceProxy proxy;
    // A null binder yields a null interface rather than a proxy.
    if (iBinder == null) {
      proxy = null;
    } else {
      // When the binder lives in this process the local implementation is returned and used
      // directly; otherwise a new proxy forwards calls over the binder.
      IInterface localInterface = iBinder.queryLocalInterface(
          TelemetryServiceProxy.DESCRIPTOR);
      proxy = localInterface instanceof TelemetryServiceProxy ?
          (TelemetryServiceProxy) localInterface :
          new TelemetryServiceProxy(iBinder);
    }
    return proxy;
  }

  @Override
  public final Feature[] getApiFeatures() {
    // The framework compares this list with the features the service reports, so it must include
    // CLIENT_TELEMETRY for TelemetryClient.log calls to run.
    return ClientTelemetryFeatures.ALL;
  }
}
