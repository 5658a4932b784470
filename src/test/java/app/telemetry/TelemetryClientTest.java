/*
 * Drives TelemetryClient.log end to end against a fake service binder registered with
 * GmsServiceBroker, and checks what reaches that binder.
 */
package app.telemetry;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.common.internal.GmsServiceBroker;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TelemetryClientTest {

    @Test
    public void logSendsTelemetryThroughTheServiceBinder() {
        List<String> logged = new ArrayList<>();
        // Plays the Play services side: answers the request with a binder of the service.
        GmsServiceBroker.register("com.google.android.gms.common.telemetry.service.START", 203390000,
                (serviceId, callingPackage, extras) -> new Binder() {
                    {
                        // The descriptor must match for enforceInterface below to pass. The owner
                        // is null, so no local object is handed back and each call arrives as a
                        // transaction.
                        attachInterface(null, TelemetryServiceProxy.DESCRIPTOR);
                    }

                    @Override
                    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                        data.enforceInterface(TelemetryServiceProxy.DESCRIPTOR);
                        // Mirrors TelemetryServiceProxy.log: an int marker, non-zero when data
                        // follows, then the TelemetryData itself.
                        TelemetryData telemetry = data.readInt() != 0 ? TelemetryData.CREATOR.createFromParcel(data) : null;
                        logged.add(serviceId + " " + extras.getString("api") + " code " + code + " flags "
                                + flags + " v" + telemetry.telemetryConfigVersion + " " + telemetry.methodInvocations);
                        return true;
                    }
                });

        Task<Void> task = new TelemetryClient(RuntimeEnvironment.getApplication(), new TelemetryLoggingOptions("ads"))
                .log(new TelemetryData(3, Arrays.asList("loadAd")));

        // The task is already successful when checked, so the whole call, including
        // TelemetryLogCall's setResult, finished before log returned.
        assertTrue(task.isSuccessful());
        // In the expected line, code 1 is TRANSACTION_LOG and flags 1 is IBinder.FLAG_ONEWAY. The
        // api value ads matches the logging options, and v3 and [loadAd] come from the
        // TelemetryData built above.
        assertEquals(Arrays.asList("270 ads code 1 flags 1 v3 [loadAd]"), logged);
    }
}
