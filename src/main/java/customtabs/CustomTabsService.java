/*
 * Binder interface for a custom-tabs service with two calls, warmUp and registerCallback.
 * ServiceProxy implements it on the caller side: it writes an interface token and the argument
 * into a Parcel, sends transaction code 2 or 3 through the remote IBinder, then reads back an
 * exception status and an int in which any nonzero value means true. ServiceStub is an abstract
 * Binder that nests the proxy and DEFAULT_FLAGS. Both calls can throw RemoteException when the
 * remote side fails or is gone.
 */
package customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CustomTabsService extends IInterface {
    boolean warmUp(long flags) throws RemoteException;

    public boolean registerCallback(CustomTabsCallback callback) throws RemoteException;

    abstract static class ServiceStub extends Binder implements CustomTabsService {

        public static final int DEFAULT_FLAGS = 0;

        // Nested Classes.

        public static class ServiceProxy implements CustomTabsService {

            public IBinder mRemote;

            public ServiceProxy(IBinder mRemote) {
                this.mRemote = mRemote;
            }

            @Override
            public boolean warmUp(long flags) throws RemoteException {
                // Both Parcels come from the pool and are recycled in finally, even when transact
                // or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;

                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    _data.writeLong(flags);
                    // Flag 0 makes a two-way call, so the caller waits for the reply.
                    mRemote.transact(2, _data, _reply, 0);
                    // Rethrows an exception that the remote side wrote into the reply, before the
                    // result is read.
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public boolean registerCallback(CustomTabsCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;

                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The cast requires a CallbackProxy; any other CustomTabsCallback throws
                    // ClassCastException.
                    _data.writeStrongBinder((CustomTabsCallback.CallbackProxy) callback);
                    mRemote.transact(3, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder itself, not a local object.
                return mRemote;
            }
        }
    }
}
