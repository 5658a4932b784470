package app.telemetry;

import a3.m_2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import java.util.Objects;

import z2.h_2;

/**
 * Connects to the client telemetry service.
 *
 */

public final class TelemetryServiceClient extends com.google.android.gms.common.internal.c_2 {

  public final m_2 options;

  /**
   * Creates the client with the given telemetry options.
   */
  public TelemetryServiceClient(Context context, Looper looper, com.google.android.gms.common.internal.b_2 supplier, m_2 options, z2.c_2 callbacksHandler, h_2 connectionFailedListener) {
    super(context, looper, 270, supplier, callbacksHandler, connectionFailedListener);
    this.options = options;
  }

  @Override
  public final int g() {
    return 203390000;
  }

  @Override
  public final String v() {
    return "com.google.android.gms.common.internal.service.IClientTelemetryService";
  }

  @Override
  public final String w() {
    return "com.google.android.gms.common.telemetry.service.START";
  }

  @Override
  public final Bundle s() {
    m_2 options = this.options;
    // Options must be present; a null options object throws NullPointerException before any bundle
    // is built.
    Objects.requireNonNull(options);
    Bundle bundle = new Bundle();
    String str = options.b;

    // When the options carry no name, the "api" key is left out of the bundle entirely rather than
    // stored as null.
    if (str != null) {
      bundle.putString("api", str);
    }
    return bundle;
  }

  @Override
  public final IInterface o(IBinder iBinder) {
    TelemetryServiceProxy proxy;
    // A null binder gives a null interface. A binder from the same process returns its local
    // object, which is used directly; any other binder is wrapped in a new proxy.
    if (iBinder == null) {
      proxy = null;
    } else {
      IInterface localInterface = iBinder.queryLocalInterface(
          "com.google.android.gms.common.internal.service.IClientTelemetryService");
      proxy = localInterface instanceof TelemetryServiceProxy ?
          (TelemetryServiceProxy) localInterface :
          new TelemetryServiceProxy(iBinder);
    }
    return proxy;
  }

  @Override
  public final x2.d_2[] r() {
    return l3.d_2.b;
  }
}
