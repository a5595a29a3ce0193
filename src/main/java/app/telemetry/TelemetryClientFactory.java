/*
 * Factory building a TelemetryServiceClient for the telemetry API from context, looper, settings,
 * options and connection listeners.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import app.playservices.ApiKey;

final class TelemetryClientFactory extends com.google.android.gms.common.api.a_2.a_3 {

    @Override
    public final com.google.android.gms.common.api.a_2.f_2 d(Context context, Looper looper,
            com.google.android.gms.common.internal.c_2 clientSettings, Object o,
            com.google.android.gms.common.api.internal.f_2 connectionCallbacks,
            com.google.android.gms.common.api.internal.m_2 connectionFailedListener) {
        // The options object must be an ApiKey or null, else ClassCastException; a null key later
        // fails in D, which calls toBundle on it.
        ApiKey apiKey = (ApiKey) o;
        return new TelemetryServiceClient(context, looper, clientSettings, apiKey, connectionCallbacks, connectionFailedListener);
    }
}
