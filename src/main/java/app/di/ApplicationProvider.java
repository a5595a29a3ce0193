/*
 * Supplies the Application held by AppModule; every get() returns that same stored object and
 * throws NullPointerException if the module was built with null.
 */
package app.di;

import android.app.Application;

import javax.inject.Provider;

public final class ApplicationProvider implements Provider<Application> {
    private final AppModule module;

    public ApplicationProvider(AppModule module) {
        this.module = module;
    }

    public static Application provideApplication(AppModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.getApplication());
    }

    public static ApplicationProvider create(AppModule module) {
        return new ApplicationProvider(module);
    }

    @Override
    public Application get() {
        return provideApplication(module);
    }
}
