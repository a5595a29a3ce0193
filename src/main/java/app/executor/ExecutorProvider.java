/*
 * Holds one shared ExecutorSource, created lazily as a DefaultExecutorSource on the first
 * getInstance call; the method is synchronized, so concurrent first callers get the same source.
 */
package app.executor;

import androidx.annotation.RecentlyNonNull;

import java.util.concurrent.ScheduledExecutorService;

@Deprecated
public class ExecutorProvider {

    private static ExecutorSource instance;

    @Deprecated
    @RecentlyNonNull
    public static synchronized ExecutorSource getInstance() {
        ExecutorSource source;

        if (instance != null) {
            source = instance;
        } else {
            instance = new DefaultExecutorSource();
            source = instance;
        }

        return source;
    }

    public interface ExecutorSource {

        @Deprecated
        @RecentlyNonNull ScheduledExecutorService createExecutor();
    }
}
