/*
 * Supplies scheduled executors: each call runs ThreadCheck.check(), then returns a new one-thread
 * scheduled pool wrapped so callers cannot reconfigure it.
 */
package app.executor;

import app.threads.ThreadCheck;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

final class DefaultExecutorSource implements ExecutorProvider.ExecutorSource {

    @Override
    public final ScheduledExecutorService createExecutor() {
        ThreadCheck.check();

        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
    }
}
