/*
 * Contract for creating single-thread or fixed-size ExecutorServices from a ThreadFactory, each
 * call also taking a flags value.
 */
package app.ipc;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {
    ExecutorService newSingleThread(ThreadFactory threadFactory, int flags);

    ExecutorService newThreadPool(int poolSize, ThreadFactory threadFactory, int flags);
}
