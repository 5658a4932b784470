// Stand-in for play-services-base's client telemetry feature holder (called members only).
package l3;

public final class d_2 {
    public static final x2.d_2 a = new x2.d_2("CLIENT_TELEMETRY", 1);
    public static final x2.d_2[] b = {a};
}
