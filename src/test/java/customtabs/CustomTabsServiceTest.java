/*
 * Checks the service proxy's binder calls against a fake remote Binder that enforces the interface
 * token, records each call and answers with no exception and an int.
 */
package customtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomTabsServiceTest {

    @Test
    public void proxyTransactsWarmUpAndRegisterCallback() throws Exception {
        List<String> calls = new ArrayList<>();
        CustomTabsCallback.CallbackProxy callback = new CustomTabsCallback.CallbackProxy();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                // Code 2 (warmUp) carries a long; any other code is read as a binder and recorded
                // with whether it is the callback object itself.
                calls.add(code == 2 ? "warmup " + data.readLong() : code + " " + (data.readStrongBinder() == callback));
                reply.writeNoException();
                // The int is the boolean result: 1 makes warmUp true, 0 makes registerCallback
                // false.
                reply.writeInt(code == 2 ? 1 : 0);
                return true;
            }
        };
        CustomTabsService service = new CustomTabsService.ServiceStub.ServiceProxy(remote);

        assertTrue(service.warmUp(7));
        assertFalse(service.registerCallback(callback));
        assertEquals(Arrays.asList("warmup 7", "3 true"), calls);
    }
}
