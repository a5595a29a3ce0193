/*
 * Client API for sending TelemetryData through the client telemetry service. Its static block
 * builds a client key, a TelemetryClientFactory and an API named ClientTelemetry.API before any
 * instance exists; send packs the data into a TelemetryRequestRunner inside a built request,
 * passes it to c and returns the resulting PendingTask.
 */
package app.telemetry;

import android.content.Context;

import com.google.android.gms.common.api.internal.t_2;
import com.google.android.gms.common.internal.TelemetryData;

import ipc.ClientFeatures;
import app.playservices.ApiKey;
import app.playservices.TelemetryLogger;
import tasks.PendingTask;

public final class TelemetryClient extends com.google.android.gms.common.api.b_2<ApiKey>
        implements TelemetryLogger {

    public static final int VERSION = 0;
    private static final com.google.android.gms.common.api.a_2.g_2<TelemetryServiceClient> clientKey;
    private static final com.google.android.gms.common.api.a_2.a_3<TelemetryServiceClient, ApiKey> clientFactory;
    private static final com.google.android.gms.common.api.a_2<ApiKey> api;

    public TelemetryClient(final Context context, final ApiKey telemetryOptions) {
        super(context, api, telemetryOptions, com.google.android.gms.common.api.b_2.a_2.c);
    }

    @Override
    public final PendingTask<Void> send(final TelemetryData telemetryData) {
        final t_2.a_2 builder = t_2.a();
        builder.d(ClientFeatures.requiredFeatures);
        builder.c(false);
        builder.b(new TelemetryRequestRunner(telemetryData));
        return c(builder.a());
    }

    static {
        clientKey = new com.google.android.gms.common.api.a_2.g_2<TelemetryServiceClient>();
        clientFactory = new TelemetryClientFactory();
        // Must follow the two lines above, since the API object takes the key and factory already
        // built.
        api = new com.google.android.gms.common.api.a_2<ApiKey>("ClientTelemetry.API", clientFactory, clientKey);
    }
}
