package customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface through which a Custom Tabs service calls back into the app.
 */
public interface CustomTabsCallback extends IInterface {

    String DESCRIPTOR = "android.support.customtabs.ICustomTabsCallback";

    /**
     * Local side of the callback: the binder handed to the service in registerCallback. It is its
     * own binder, so a service in this process gets it back from queryLocalInterface.
     */
    public static class CallbackProxy extends Binder implements CustomTabsCallback {

        public CallbackProxy() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
