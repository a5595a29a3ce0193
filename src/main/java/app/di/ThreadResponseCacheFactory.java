/*
 * Produces a ThreadResponseCache from a ThreadDetailAvatarUpdate via
 * AppModule2.provideThreadResponseCache. The ThreadDetailAvatarUpdate is pulled from its provider
 * inside get(). Code that already holds one can call the static provideThreadResponseCache
 * directly.
 */
package app.di;

import com.dorvalin.ralrolor.backend.common.ThreadDetailAvatarUpdate;
import com.dorvalin.ralrolor.backend.common.ThreadResponseCache;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ThreadResponseCacheFactory implements Provider<ThreadResponseCache> {
    private final AppModule2 module;
    private final Provider<ThreadDetailAvatarUpdate> provider;

    public ThreadResponseCacheFactory(AppModule2 appModule, Provider<ThreadDetailAvatarUpdate> provider) {
        this.module = appModule;
        this.provider = provider;
    }

    public static ThreadResponseCacheFactory create(AppModule2 appModule, Provider<ThreadDetailAvatarUpdate> provider) {
        return new ThreadResponseCacheFactory(appModule, provider);
    }


    public static ThreadResponseCache provideThreadResponseCache(AppModule2 appModule2, ThreadDetailAvatarUpdate threadDetailAvatarUpdate) {
        // A null cache from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(appModule2.provideThreadResponseCache(threadDetailAvatarUpdate));
    }

    @Override
    public ThreadResponseCache get() {
        // Builds through the module on each call; no instance is kept.
        return provideThreadResponseCache(this.module, this.provider.get());
    }
}
