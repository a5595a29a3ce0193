/*
 * Builds fixed-size executors whose idle threads all expire after 60 seconds; newSingleThread is
 * simply a pool of one, and neither method reads its flags argument.
 */
package app.ipc;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class DefaultExecutorFactory implements ExecutorFactory {
    @Override
    public final ExecutorService newSingleThread(ThreadFactory threadFactory, int flags) {
        return newThreadPool(1, threadFactory, 1);
    }

    @Override
    public final ExecutorService newThreadPool(int poolSize, ThreadFactory threadFactory, int flags) {
        // Core and maximum size match and the queue is unbounded, so extra tasks wait rather than
        // adding threads; a poolSize below one throws IllegalArgumentException.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(poolSize, poolSize, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }

    DefaultExecutorFactory(MultiSelectState multiSelectState) {
    }
}
