/*
 * Offers only a static, null-checked path from a ThreadListApi to a ThreadListRepository through
 * AppModule2.provideThreadListRepository. There is no Provider wrapper, so callers pass the api
 * themselves.
 */
package app.di;

import com.dorvalin.threads.list.data.ThreadListApi;
import com.dorvalin.threads.list.data.ThreadListRepository;

import dagger.internal.Preconditions;

public final class ThreadsCacheFactory {

    public static ThreadListRepository provideThreadListRepository(AppModule2 appModule2,
            ThreadListApi threadListApi) {
        return Preconditions.checkNotNullFromProvides(
                appModule2.provideThreadListRepository(threadListApi)
        );
    }
}
