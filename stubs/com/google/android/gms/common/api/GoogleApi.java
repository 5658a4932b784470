// Stand-in for com.google.android.gms.common.api.GoogleApi (called members only).
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.tasks.Task;

/**
 * Runs task calls against the client that the API's builder makes. The client is built on the
 * first call and connected over an in-process binder (see GmsServiceBroker); nothing leaves the
 * machine. Calls run on the caller's thread.
 */
public class GoogleApi<O> {

    public final Context context;
    public final Api<O> api;
    public final O options;
    public final Settings settings;
    private Api.Client client;
    private int connectionFailure;

    public GoogleApi(Context context, Api<O> api, O options, Settings settings) {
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
    public <R> Task<R> doCall(int method, TaskApiCall<?, R> call) {
        Task<R> task = new Task<>();
        if (client == null) {
            Looper looper = settings.looper != null ? settings.looper : context.getMainLooper();
            Callbacks callbacks = new Callbacks();
            client = api.builder.buildClient(context, looper,
                    new ClientSettings(context.getPackageName()),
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
        Feature missing = missingFeature(call.features);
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
    private <A extends Api.Client, R> void run(TaskApiCall<A, R> call, Task<R> task) throws Exception {
        call.remoteCall.accept((A) client, task);
    }

    /** The first required feature the client's API does not offer in at least that version. */
    private Feature missingFeature(Feature[] required) {
        if (required == null) {
            return null;
        }
        Feature[] offered = client instanceof GmsClient ?
                ((GmsClient<?>) client).getApiFeatures() : new Feature[0];
        for (Feature need : required) {
            boolean found = false;
            for (Feature have : offered) {
                if (have.name.equals(need.name) && have.version >= need.version) {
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

    private final class Callbacks implements ConnectionCallbacks, OnConnectionFailedListener {
        @Override
        public void onConnected(Bundle connectionHint) {
            connectionFailure = 0;
        }

        @Override
        public void onConnectionFailed(int resultCode) {
            connectionFailure = resultCode;
        }
    }

    /** GoogleApi.Settings. */
    public static final class Settings {
        /** The context's main looper. */
        public static final Settings DEFAULT_SETTINGS = new Settings(null);

        public final Looper looper;

        public Settings(Looper looper) {
            this.looper = looper;
        }
    }
}
