package app.telemetry;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

/**
 * Client side of the remote telemetry service: each call becomes a transaction on its binder.
 */
public final class TelemetryServiceProxy implements IInterface {

    public static final String DESCRIPTOR =
            "com.google.android.gms.common.internal.service.IClientTelemetryService";

    /** Transaction code of log(TelemetryData). */
    public static final int TRANSACTION_LOG = 1;

    public final IBinder remote;

    public TelemetryServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Sends the data one way: the call returns without waiting for the service. The data follows
     * a non-zero marker, as a present Parcelable is written.
     */
    public void log(TelemetryData telemetryData) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(1);
            telemetryData.writeToParcel(data, 0);
            remote.transact(TRANSACTION_LOG, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
