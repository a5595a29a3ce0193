/*
 * Exposes AppModule's EventBus factory as a Provider; since the module builds a fresh bus per
 * call, two consumers that each call get() end up with separate buses that do not see each other's
 * events.
 */
package app.di;

import javax.inject.Provider;

/**
 * Supplies the org.greenrobot.eventbus.EventBus value built by AppModule.createImageLoaderConfig on each call.
 */
public final class ImageLoaderConfigProvider implements Provider<org.greenrobot.eventbus.EventBus> {
    private final AppModule module;

    public ImageLoaderConfigProvider(AppModule module) {
        this.module = module;
    }

    public static ImageLoaderConfigProvider create(AppModule module) {
        return new ImageLoaderConfigProvider(module);
    }

    public static org.greenrobot.eventbus.EventBus provideImageLoaderConfig(AppModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.createImageLoaderConfig());
    }

    @Override
    public org.greenrobot.eventbus.EventBus get() {
        return provideImageLoaderConfig(module);
    }
}
