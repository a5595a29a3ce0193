/*
 * Supplies a ThreadsRepository built by AppModule2.provideThreadsRepository from a ThreadsApi. The
 * ThreadsApi is resolved from its provider at get() time, so constructing this factory does not
 * build the api.
 */
package app.di;

import com.dorvalin.ralrolor.backend.threads.ThreadsApi;
import com.dorvalin.ralrolor.backend.threads.repository.ThreadsRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ThreadsRepositoryFactory implements Provider<ThreadsRepository> {
    private final AppModule2 module;

    private final Provider<ThreadsApi> provider;

    public ThreadsRepositoryFactory(AppModule2 appModule2, Provider<ThreadsApi> provider) {
        this.module = appModule2;
        this.provider = provider;
    }

    public static ThreadsRepositoryFactory create(AppModule2 appModule2, Provider<ThreadsApi> provider) {
        return new ThreadsRepositoryFactory(appModule2, provider);
    }

    public static ThreadsRepository provideThreadsRepository(AppModule2 appModule2, ThreadsApi threadsApi) {
        // A null result from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(
                appModule2.provideThreadsRepository(threadsApi)
        );
    }

    @Override
    public ThreadsRepository get() {
        // Repeats the lookup and the module call every time; no repository is kept.
        return provideThreadsRepository(this.module, this.provider.get());
    }
}
