/*
 * Supplies a FeatureFlagStore by calling AppModule.createAnalyticsTracker and null-checking the
 * result. It takes no upstream providers, so get() needs only the module.
 */
package app.di;

import featureflag.FeatureFlagStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SessionServiceFactory implements Provider<FeatureFlagStore> {
    private final AppModule module;

    public SessionServiceFactory(AppModule module) {
        this.module = module;
    }

    public static SessionServiceFactory create(AppModule module) {
        return new SessionServiceFactory(module);
    }

    public static FeatureFlagStore provideFeatureFlagStore(AppModule module) {
        // The value returned by createAnalyticsTracker is what FeatureFlagStore consumers receive.
        return Preconditions.checkNotNullFromProvides(module.createAnalyticsTracker());
    }

    @Override
    public FeatureFlagStore get() {
        return provideFeatureFlagStore(this.module);
    }
}
