/*
 * Creates a new TelemetryClient for each call and returns it as a TelemetryLogger. The default
 * variant passes ApiKey.defaultKey, whose name is null.
 */
package app.playservices;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import app.telemetry.TelemetryClient;

public class TelemetryLoggerFactory {

    @RecentlyNonNull
    public static TelemetryLogger getDefaultClient(@RecentlyNonNull Context context) {
        return getClient(context, ApiKey.defaultKey);
    }

    @RecentlyNonNull
    public static TelemetryLogger getClient(@RecentlyNonNull Context context, @RecentlyNonNull ApiKey apiKey) {
        return new TelemetryClient(context, apiKey);
    }
}
