// Stand-in for com.google.android.gms.common.internal.GmsClient / BaseGmsClient (called members only).
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

/**
 * A client of one Play services service. connect() asks the in-process GmsServiceBroker for the
 * service registered under the start action w(), passing the service id and the extras s();
 * the returned binder must carry the descriptor v(), and o() wraps it as the service interface.
 */
public abstract class c_2<T extends IInterface> implements y2.a_2.f_2 {

    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final b_2 settings;
    private final z2.c_2 callbacks;
    private final z2.h_2 failedListener;
    private T service;

    public c_2(Context context, Looper looper, int serviceId, b_2 settings,
            z2.c_2 callbacks, z2.h_2 failedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.settings = settings;
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    /** Lowest service version this client works with. */
    public int g() {
        return 0;
    }

    /** Descriptor the service binder must carry. */
    public abstract String v();

    /** Action the service is started with. */
    public abstract String w();

    /** Extras sent with the service request. */
    public Bundle s() {
        return new Bundle();
    }

    /** Wraps the service binder. */
    public abstract T o(IBinder binder);

    /** Features the API offers. */
    public x2.d_2[] r() {
        return new x2.d_2[0];
    }

    @Override
    public void connect() {
        GmsServiceBroker.Entry entry = GmsServiceBroker.find(w());
        if (entry == null) {
            fail(1);
            return;
        }
        if (entry.versionCode < g()) {
            fail(2);
            return;
        }
        IBinder binder = entry.service.getService(serviceId,
                settings != null ? settings.a : context.getPackageName(), s());
        try {
            if (binder == null || !v().equals(binder.getInterfaceDescriptor())) {
                fail(10);
                return;
            }
        } catch (RemoteException ex) {
            fail(8);
            return;
        }
        service = o(binder);
        if (callbacks != null) {
            callbacks.onConnected(null);
        }
    }

    private void fail(int resultCode) {
        service = null;
        if (failedListener != null) {
            failedListener.onConnectionFailed(resultCode);
        }
    }

    @Override
    public boolean isConnected() {
        return service != null;
    }

    public T getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }
}
