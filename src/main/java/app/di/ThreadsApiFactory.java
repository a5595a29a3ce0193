/*
 * Creates the ThreadsApi from Retrofit through AppModule2.provideThreadsApi, resolving Retrofit
 * only when get() is called.
 */
package app.di;

import com.dorvalin.ralrolor.backend.threads.ThreadsApi;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ThreadsApiFactory implements Provider<ThreadsApi> {
    private final AppModule2 module;
    private final Provider<Retrofit> provider;

    public ThreadsApiFactory(AppModule2 module, Provider<Retrofit> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ThreadsApiFactory create(AppModule2 module, Provider<Retrofit> provider) {
        return new ThreadsApiFactory(module, provider);
    }

    public static ThreadsApi provideThreadsApi(AppModule2 module, Retrofit retrofit) {
        // Throws NullPointerException if the module returns null instead of a ThreadsApi.
        return Preconditions.checkNotNullFromProvides(module.provideThreadsApi(retrofit));
    }

    @Override
    public ThreadsApi get() {
        // Nothing is cached; each call asks the module again.
        return provideThreadsApi(this.module, this.provider.get());
    }
}
