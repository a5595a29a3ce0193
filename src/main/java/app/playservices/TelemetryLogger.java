package app.playservices;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.TelemetryData;

import tasks.TaskResult;

/**
 * Implemented by TelemetryClient, which TelemetryLoggerFactory returns.
 */
public interface TelemetryLogger {

    /**
     * Sends the given {@link TelemetryData}.
     *
     * @param telemetryData The TelemetryData to log.
     * @return a task that can be used to track the success or failure of this call.
     */
    @RecentlyNonNull
    TaskResult<Void> send(@RecentlyNonNull TelemetryData telemetryData);
}
