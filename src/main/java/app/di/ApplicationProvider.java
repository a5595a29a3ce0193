package app.di;

import android.app.Application;

import ig.a_2;

/**
 * Supplies the Application given to AppModule's constructor. The module returns that same object
 * on every call.
 */
public final class ApplicationProvider implements a_2<Application> {
    private final AppModule module;

    public ApplicationProvider(AppModule module) {
        this.module = module;
    }

    public static Application provideApplication(AppModule module) {
        return if_.b_2.c(module.getApplication());
    }

    public static ApplicationProvider create(AppModule module) {
        return new ApplicationProvider(module);
    }

    @Override
    public Application get() {
        return provideApplication(module);
    }
}
