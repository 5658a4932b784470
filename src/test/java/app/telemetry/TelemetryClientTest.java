package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import a3.m_2;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.common.internal.GmsServiceBroker;
import com.google.android.gms.common.internal.e_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import t3.g_2;

@RunWith(RobolectricTestRunner.class)
public class TelemetryClientTest {

    @Test
    public void sendTelemetryLogsThroughTheServiceBinder() {
        List<String> logged = new ArrayList<>();
        // Plays the Play services side: answers the request with a binder of the service.
        GmsServiceBroker.register("com.google.android.gms.common.telemetry.service.START", 203390000,
                (serviceId, callingPackage, extras) -> new Binder() {
                    {
                        attachInterface(null, TelemetryServiceProxy.DESCRIPTOR);
                    }

                    @Override
                    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                        data.enforceInterface(TelemetryServiceProxy.DESCRIPTOR);
                        e_2 telemetry = data.readInt() != 0 ? e_2.CREATOR.createFromParcel(data) : null;
                        logged.add(serviceId + " " + extras.getString("api") + " code " + code + " flags "
                                + flags + " v" + telemetry.a + " " + telemetry.b);
                        return true;
                    }
                });

        g_2<Void> task = new TelemetryClient(RuntimeEnvironment.getApplication(), new m_2("ads"))
                .sendTelemetry(new e_2(3, Arrays.asList("loadAd")));

        assertTrue(task.isSuccessful());
        assertEquals(Arrays.asList("270 ads code 1 flags 1 v3 [loadAd]"), logged);
    }
}
