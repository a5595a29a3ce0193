/*
 * Supplies a SchedulerProvider from AppModule.createUserPreference, with a null check. The factory
 * depends only on the module and calls it again on every get().
 */
package app.di;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SplashNavigatorFactory implements Provider<SchedulerProvider> {
    private final AppModule module;

    public SplashNavigatorFactory(AppModule module) {
        this.module = module;
    }

    public static SplashNavigatorFactory create(AppModule module) {
        return new SplashNavigatorFactory(module);
    }

    public static SchedulerProvider provideSchedulerProvider(AppModule module) {
        // Whatever createUserPreference returns must be a SchedulerProvider, as this method's
        // return type requires.
        return Preconditions.checkNotNullFromProvides(module.createUserPreference());
    }

    @Override
    public SchedulerProvider get() {
        return provideSchedulerProvider(this.module);
    }
}
