/*
 * Provides a shared logger for wake lock events whose two logging methods accept a full event
 * description and do nothing with it.
 */
package wakelock;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import java.util.List;

/**
 * Wake lock event logger whose logging methods do nothing.
 */
@Deprecated
public class WakeLockLogger {
    /**
     * Created eagerly when the class loads. getInstance always returns this object, though the
     * public constructor still lets callers make others.
     */
    private static WakeLockLogger instance = new WakeLockLogger();

    public WakeLockLogger() {
    }

    @RecentlyNonNull
    public static WakeLockLogger getInstance() {
        return instance;
    }

    /**
     * Takes the same arguments as logEvent plus a stopwatch time. Its body is empty, so calls have
     * no effect and no argument is checked.
     */
    public void logEventWithDuration(@RecentlyNonNull Context context,
                                     @RecentlyNonNull String eventName,
                                     int logLevel,
                                     @RecentlyNonNull String namespace,
                                     @RecentlyNonNull String callingPackage,
                                     @RecentlyNonNull String hackyOemName,
                                     int flags,
                                     @RecentlyNonNull List<String> modules,
                                     long stopWatchTime) {
    }

    public void logEvent(@RecentlyNonNull Context context, @RecentlyNonNull String eventName,
                         int logLevel, @RecentlyNonNull String namespace,
                         @RecentlyNonNull String callingPackage, @RecentlyNonNull String hackyOemName,
                         int flags, @RecentlyNonNull List<String> modules) {
    }
}
