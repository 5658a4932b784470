// Stand-in for com.google.android.gms.common.api.internal.TaskApiCall and its Builder (called members only).
package z2;

/** A remote call to run against a connected client, with the features it needs. */
public final class j_2<A extends y2.a_2.f_2, R> {

    public final i_2<A, t3.g_2<R>> a;
    public final boolean b;
    public final x2.d_2[] c;

    j_2(i_2<A, t3.g_2<R>> run, boolean autoResolveMissingFeatures, x2.d_2[] features) {
        this.a = run;
        this.b = autoResolveMissingFeatures;
        this.c = features;
    }

    /** Builder: {@code a} the call, {@code b} auto-resolve missing features, {@code c} required features. */
    public static final class a_2<A extends y2.a_2.f_2, R> {
        public i_2<A, t3.g_2<R>> a;
        public boolean b = true;
        public x2.d_2[] c;

        public a_2() {
        }

        public j_2<A, R> a() {
            return new j_2<>(a, b, c);
        }
    }
}
