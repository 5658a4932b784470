// Stand-in for com.google.android.gms.common.internal.TelemetryLoggingClient (called members only).
package a3;

public interface l_2 {
    t3.g_2<Void> sendTelemetry(com.google.android.gms.common.internal.e_2 data);
}
