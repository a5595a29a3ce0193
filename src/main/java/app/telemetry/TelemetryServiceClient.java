/*
 * Client for the client telemetry service: it stores an ApiKey whose Bundle D returns, reports
 * ClientFeatures.telemetryFeatures from z and GMS_CLIENT_TELEMETRY from p, and gives the interface
 * descriptor and a start string. w turns the bound IBinder into a TelemetryService, which
 * TelemetryRequestRunner then uses to send data.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import ipc.ClientFeatures;
import app.playservices.ApiKey;

public final class TelemetryServiceClient
        extends com.google.android.gms.common.internal.d_2 {

    /**
     * Set once from the factory's ApiKey; it must not be null, since D calls toBundle on it each
     * time.
     */
    private final ApiKey telemetryOptions;

    public TelemetryServiceClient(Context context,
            Looper looper,
            com.google.android.gms.common.internal.c_2 clientSettings,
            ApiKey apiKey,
            com.google.android.gms.common.api.internal.f_2 connectionCallbacks,
            com.google.android.gms.common.api.internal.m_2 connectionFailedListener) {
        super(context, looper, 270,
                clientSettings, connectionCallbacks, connectionFailedListener);
        this.telemetryOptions = apiKey;
    }
    private static final int GMS_CLIENT_TELEMETRY = 203390000;

    @Override
    protected final Bundle D() {
        return telemetryOptions.toBundle();
    }

    @Override
    public final Feature[] z() {
        return ClientFeatures.telemetryFeatures;
    }

    @Override
    protected final String H() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    protected final String I() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    protected final boolean L() {
        return true;
    }

    @Override
    public final int p() {
        return GMS_CLIENT_TELEMETRY;
    }

    @Override
    protected final IInterface w(final IBinder binder) {
        TelemetryService telemetryService;
        // A null binder gives null; a local interface already of type TelemetryService is reused,
        // otherwise a new TelemetryService wraps the binder.
        if (binder == null) {
            telemetryService = null;
        } else {
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            if (queryLocalInterface instanceof TelemetryService) {
                telemetryService = (TelemetryService) queryLocalInterface;
            } else {
                telemetryService = new TelemetryService(binder);
            }
        }
        return telemetryService;
    }
}
