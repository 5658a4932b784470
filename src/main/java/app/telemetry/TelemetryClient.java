package app.telemetry;

import a3.l_2;
import a3.m_2;

import android.content.Context;

import com.google.android.gms.common.internal.e_2;

import e.o_2;

import t3.g_2;

import z2.j_2;

/**
 * Client impl. that routes calls to telemetry APIs.
 */
public final class TelemetryClient extends y2.c_2<m_2>
    implements l_2 {

  /** Creates the client with the given options. */
  public TelemetryClient(Context context, m_2 options) {
    super(context, API, options, y2.c_2.a_2.b);
  }

  public static final y2.a_2<m_2> API;

  static {
    y2.a_2.g_2<TelemetryServiceClient> clientKey = new y2.a_2.g_2<>();
    TelemetryClientBuilder telemetryClientBuilder =
        new TelemetryClientBuilder();
    // The API handle and client key are built once when the class loads and are shared by every
    // client; the constructor hands this same handle to the superclass.
    API = new y2.a_2<>("ClientTelemetry.API", telemetryClientBuilder, clientKey);
  }

  public final g_2<Void> sendTelemetry(e_2 telemetryData) {

    j_2.a_2 taskBuilder =
        new j_2.a_2<>();
    taskBuilder.c = new x2.d_2[]{l3.d_2.a};
    // Tasks built here are marked false for this flag and list l3.d_2.a as their required feature.
    taskBuilder.b = false;
    taskBuilder.a = new o_2(telemetryData);

    return c(2, taskBuilder.a());
  }

}
