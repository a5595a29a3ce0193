/*
 * Supplies Gson from AppModule.createGson, with no dependencies of its own and a null check on the
 * result. Every get() calls createGson again instead of caching.
 */
package app.di;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class GsonFactory implements Provider<Gson> {
    private final AppModule module;

    public GsonFactory(AppModule module) {
        this.module = module;
    }

    public static GsonFactory create(AppModule module) {
        return new GsonFactory(module);
    }

    public static Gson provideGson(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.createGson());
    }

    @Override
    public Gson get() {
        return provideGson(this.module);
    }
}
