// Stand-in for com.google.android.gms.common.internal.GmsClient / BaseGmsClient (called members only).
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

/**
 * A client of one Play services service. connect() asks the in-process GmsServiceBroker for the
 * service registered under the start action getStartServiceAction(), passing the service id and
 * the extras getGetServiceRequestExtraArgs(); the returned binder must carry the descriptor
 * getServiceDescriptor(), and createServiceInterface() wraps it as the service interface.
 */
public abstract class GmsClient<T extends IInterface> implements Api.Client {

    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ClientSettings settings;
    private final ConnectionCallbacks callbacks;
    private final OnConnectionFailedListener failedListener;
    private T service;

    public GmsClient(Context context, Looper looper, int serviceId, ClientSettings settings,
            ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.settings = settings;
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    /** Lowest service version this client works with. */
    public int getMinApkVersion() {
        return 0;
    }

    /** Descriptor the service binder must carry. */
    public abstract String getServiceDescriptor();

    /** Action the service is started with. */
    public abstract String getStartServiceAction();

    /** Extras sent with the service request. */
    public Bundle getGetServiceRequestExtraArgs() {
        return new Bundle();
    }

    /** Wraps the service binder. */
    public abstract T createServiceInterface(IBinder binder);

    /** Features the API offers. */
    public Feature[] getApiFeatures() {
        return new Feature[0];
    }

    @Override
    public void connect() {
        GmsServiceBroker.Entry entry = GmsServiceBroker.find(getStartServiceAction());
        if (entry == null) {
            fail(1);
            return;
        }
        if (entry.versionCode < getMinApkVersion()) {
            fail(2);
            return;
        }
        IBinder binder = entry.service.getService(serviceId,
                settings != null ? settings.realClientPackageName : context.getPackageName(), getGetServiceRequestExtraArgs());
        try {
            if (binder == null || !getServiceDescriptor().equals(binder.getInterfaceDescriptor())) {
                fail(10);
                return;
            }
        } catch (RemoteException ex) {
            fail(8);
            return;
        }
        service = createServiceInterface(binder);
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
