/*
 * Static, null-checked path from Retrofit to a ThreadListApi via AppModule2.provideThreadListApi,
 * with no Provider wrapper.
 */
package app.di;

import com.dorvalin.threads.list.data.ThreadListApi;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ThreadsDataSourceFactory {

    public static ThreadListApi provideThreadListApi(AppModule2 appModule2, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(appModule2.provideThreadListApi(retrofit));
    }
}
