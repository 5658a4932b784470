// Stand-in for com.google.android.gms.common.internal.TelemetryLoggingOptions (called members only).
package a3;

public final class m_2 {
    /** The api name sent as the "api" extra; may be null. */
    public final String b;

    public m_2(String api) {
        this.b = api;
    }
}
