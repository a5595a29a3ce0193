/*
 * Request body: given a TelemetryServiceClient and a task source, it sends the stored
 * TelemetryData through the client's TelemetryService, then calls the task source's c with null.
 */
package app.telemetry;

import com.google.android.gms.common.internal.TelemetryData;

final class TelemetryRequestRunner implements com.google.android.gms.common.api.internal.p_2 {

    private final TelemetryData telemetryData;

    @Override
    public final void a(final Object o, final Object o2) {
        final TelemetryData telemetryData = this.telemetryData;
        final com.google.android.gms.common.internal.b_2 client = (TelemetryServiceClient) o;
        final com.google.android.gms.tasks.a_2 taskSource = (com.google.android.gms.tasks.a_2) o2;
        final int version = TelemetryClient.VERSION;
        ((TelemetryService) client.G()).sendTelemetry(telemetryData);
        // Runs only after sendTelemetry returns; if that throws, c(null) is never called.
        taskSource.c(null);
    }

    TelemetryRequestRunner(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }
}
