// Stand-in for com.google.android.gms.common.api.Api (called members only).
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

/** An API's name, the builder that makes its client, and the key of that client. */
public final class Api<O> {

    public final String name;
    public final AbstractClientBuilder<?, O> builder;
    public final ClientKey<?> key;

    public <C extends Client> Api(String name, AbstractClientBuilder<C, O> builder, ClientKey<C> key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    /** Api.Client: a connection to a service. */
    public interface Client {
        void connect();

        boolean isConnected();
    }

    /** Api.AbstractClientBuilder. */
    public abstract static class AbstractClientBuilder<C extends Client, O> {
        public abstract C buildClient(Context context, Looper looper,
                ClientSettings settings, O options,
                ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener);
    }

    /** Api.ClientKey. */
    public static final class ClientKey<C extends Client> {
        public ClientKey() {
        }
    }
}
