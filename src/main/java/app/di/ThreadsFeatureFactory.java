/*
 * Static helper that builds a ThreadsRepository2 by passing an FdClient, a ThreadsRepository, a
 * ThreadDetailAvatarUpdate and a ThreadResponseCache to AppModule2.provideThreadsClient. It then
 * null-checks the result.
 */
package app.di;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.common.ThreadDetailAvatarUpdate;
import com.dorvalin.ralrolor.backend.common.ThreadResponseCache;
import com.dorvalin.ralrolor.backend.threads.repository.ThreadsRepository;

import app.threads.ThreadsRepository2;
import dagger.internal.Preconditions;

public final class ThreadsFeatureFactory {

    public static ThreadsRepository2 provideThreadsRepository2(AppModule2 appModule2, FdClient fdClient,
            ThreadsRepository threadsRepository, ThreadDetailAvatarUpdate threadDetailAvatarUpdate,
            ThreadResponseCache threadResponseCache) {
        // Argument order mirrors provideThreadsClient; a null result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                appModule2.provideThreadsClient(fdClient, threadsRepository, threadDetailAvatarUpdate,
                        threadResponseCache)
        );
    }

}
