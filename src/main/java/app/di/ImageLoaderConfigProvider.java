package app.di;

import ig.a_2;

/**
 * Supplies the wh.c_2 value built by AppModule.createImageLoaderConfig on each call.
 */
public final class ImageLoaderConfigProvider implements a_2<wh.c_2> {
    private final AppModule module;

    public ImageLoaderConfigProvider(AppModule module) {
        this.module = module;
    }

    public static ImageLoaderConfigProvider create(AppModule module) {
        return new ImageLoaderConfigProvider(module);
    }

    public static wh.c_2 provideImageLoaderConfig(AppModule module) {
        return if_.b_2.c(module.createImageLoaderConfig());
    }

    @Override
    public wh.c_2 get() {
        return provideImageLoaderConfig(module);
    }
}
