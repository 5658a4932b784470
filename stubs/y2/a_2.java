// Stand-in for com.google.android.gms.common.api.Api (called members only).
package y2;

import android.content.Context;
import android.os.Looper;

/** An API's name, the builder that makes its client, and the key of that client. */
public final class a_2<O> {

    public final String name;
    public final b_2<?, O> builder;
    public final g_2<?> key;

    public <C extends f_2> a_2(String name, b_2<C, O> builder, g_2<C> key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    /** Stand-in for Api.Client: a connection to a service. */
    public interface f_2 {
        void connect();

        boolean isConnected();
    }

    /** Stand-in for Api.AbstractClientBuilder. */
    public abstract static class b_2<C extends f_2, O> {
        public abstract C buildClient(Context context, Looper looper,
                com.google.android.gms.common.internal.b_2 settings, O options,
                z2.c_2 callbacks, z2.h_2 failedListener);
    }

    /** Stand-in for Api.ClientKey. */
    public static final class g_2<C extends f_2> {
        public g_2() {
        }
    }
}
