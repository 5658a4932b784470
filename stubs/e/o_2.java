// Stand-in for play-services-base's telemetry RemoteCall (logs TelemetryData through the service) (called members only).
package e;

import app.telemetry.TelemetryServiceClient;
import app.telemetry.TelemetryServiceProxy;

import com.google.android.gms.common.internal.e_2;

/** Sends the data to the connected telemetry service, then completes the task with null. */
public final class o_2 implements z2.i_2<TelemetryServiceClient, t3.g_2<Void>> {

    public final e_2 data;

    public o_2(e_2 data) {
        this.data = data;
    }

    @Override
    public void accept(TelemetryServiceClient client, t3.g_2<Void> task) throws Exception {
        ((TelemetryServiceProxy) client.getService()).log(data);
        task.setResult(null);
    }
}
