/*
 * Provides a RemoteConfigFeatureFlagManager with no upstream bindings: get() simply calls
 * AppModule.createFeatureFlagManager and null-checks the result each time.
 */
package app.di;

import com.ralrolor.helpdesk.app.featureflags.RemoteConfigFeatureFlagManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class FeatureFlagManagerFactory implements Provider<RemoteConfigFeatureFlagManager> {
    private final AppModule module;

    public FeatureFlagManagerFactory(AppModule module) {
        this.module = module;
    }

    public static FeatureFlagManagerFactory create(AppModule module) {
        return new FeatureFlagManagerFactory(module);
    }

    public static RemoteConfigFeatureFlagManager provideFeatureFlagManager(AppModule module) {
        // A null from the module surfaces here as NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.createFeatureFlagManager());
    }

    @Override
    public RemoteConfigFeatureFlagManager get() {
        return provideFeatureFlagManager(this.module);
    }
}
