// Stand-in for com.google.android.gms.common.api.GoogleApi (called members only).
package y2;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

/**
 * Runs task calls against the client that the API's builder makes. The client is built on the
 * first call and connected over an in-process binder (see GmsServiceBroker); nothing leaves the
 * machine. Calls run on the caller's thread.
 */
public class c_2<O> {

    public final Context context;
    public final y2.a_2<O> api;
    public final O options;
    public final a_2 settings;
    private y2.a_2.f_2 client;
    private int connectionFailure;

    public c_2(Context context, y2.a_2<O> api, O options, a_2 settings) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    /**
     * Runs {@code call} against this API's client; {@code method} is 0 read, 1 write, 2 best-effort
     * write (all run the same way here). The task fails when the client cannot connect, a feature
     * the call needs is missing, or the call throws.
     */
    public <R> t3.g_2<R> c(int method, z2.j_2<?, R> call) {
        t3.g_2<R> task = new t3.g_2<>();
        if (client == null) {
            Looper looper = settings.a != null ? settings.a : context.getMainLooper();
            Callbacks callbacks = new Callbacks();
            client = api.builder.buildClient(context, looper,
                    new com.google.android.gms.common.internal.b_2(context.getPackageName()),
                    options, callbacks, callbacks);
        }
        if (!client.isConnected()) {
            client.connect();
            if (!client.isConnected()) {
                task.setException(new IllegalStateException(
                        api.name + " is not available on this device: connection result " + connectionFailure));
                return task;
            }
        }
        x2.d_2 missing = missingFeature(call.c);
        if (missing != null) {
            task.setException(new UnsupportedOperationException("Missing " + missing));
            return task;
        }
        try {
            run(call, task);
        } catch (Exception ex) {
            task.setException(ex);
        }
        return task;
    }

    @SuppressWarnings("unchecked")
    private <A extends y2.a_2.f_2, R> void run(z2.j_2<A, R> call, t3.g_2<R> task) throws Exception {
        call.a.accept((A) client, task);
    }

    /** The first required feature the client's API does not offer in at least that version. */
    private x2.d_2 missingFeature(x2.d_2[] required) {
        if (required == null) {
            return null;
        }
        x2.d_2[] offered = client instanceof com.google.android.gms.common.internal.c_2 ?
                ((com.google.android.gms.common.internal.c_2<?>) client).r() : new x2.d_2[0];
        for (x2.d_2 need : required) {
            boolean found = false;
            for (x2.d_2 have : offered) {
                if (have.a.equals(need.a) && have.b >= need.b) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return need;
            }
        }
        return null;
    }

    private final class Callbacks implements z2.c_2, z2.h_2 {
        @Override
        public void onConnected(Bundle connectionHint) {
            connectionFailure = 0;
        }

        @Override
        public void onConnectionFailed(int resultCode) {
            connectionFailure = resultCode;
        }
    }

    /** Stand-in for GoogleApi.Settings. */
    public static final class a_2 {
        /** DEFAULT_SETTINGS: the context's main looper. */
        public static final a_2 b = new a_2(null);

        public final Looper a;

        public a_2(Looper looper) {
            this.a = looper;
        }
    }
}
