/*
 * Provides a UserApiResponseCache from AppModule2.provideUserApiResponseCache. That method takes
 * no arguments, so the factory keeps only the module reference.
 */
package app.di;

import com.dorvalin.ralrolor.backend.UserApiResponseCache;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class UserApiResponseCacheFactory implements Provider<UserApiResponseCache> {
    private final AppModule2 module;

    public UserApiResponseCacheFactory(AppModule2 appModule2) {
        this.module = appModule2;
    }

    public static UserApiResponseCacheFactory create(AppModule2 appModule2) {
        return new UserApiResponseCacheFactory(appModule2);
    }

    public static UserApiResponseCache provideUserApiResponseCache(AppModule2 appModule2) {
        // Each call goes to the module again and throws NullPointerException on a null result;
        // nothing is cached between calls.
        return Preconditions.checkNotNullFromProvides(appModule2.provideUserApiResponseCache());
    }

    @Override
    public UserApiResponseCache get() {
        return provideUserApiResponseCache(this.module);
    }
}
