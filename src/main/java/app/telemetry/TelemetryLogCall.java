package app.telemetry;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.Task;

/**
 * The remote call of TelemetryClient.log: sends the data to the connected telemetry service, then
 * completes the task with null.
 */
public final class TelemetryLogCall implements RemoteCall<TelemetryServiceClient, Task<Void>> {

    public final TelemetryData data;

    public TelemetryLogCall(TelemetryData data) {
        this.data = data;
    }

    @Override
    public void accept(TelemetryServiceClient client, Task<Void> task) throws Exception {
        ((TelemetryServiceProxy) client.getService()).log(data);
        task.setResult(null);
    }
}
