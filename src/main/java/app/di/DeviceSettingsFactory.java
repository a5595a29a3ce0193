/*
 * Yields OnboardingPreferences by passing a DeviceStore to AppModule.createPushTokenStore, whose
 * result is typed as OnboardingPreferences here. The DeviceStore is fetched from its provider on
 * every get().
 */
package app.di;

import app.onboarding.OnboardingPreferences;
import com.dorvalin.ralrolor.backend.common.device.DeviceStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DeviceSettingsFactory implements Provider<OnboardingPreferences> {
    private final AppModule module;
    private final Provider<DeviceStore> provider;

    public DeviceSettingsFactory(AppModule module, Provider<DeviceStore> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static DeviceSettingsFactory create(AppModule module, Provider<DeviceStore> provider) {
        return new DeviceSettingsFactory(module, provider);
    }

    public static OnboardingPreferences provideOnboardingPreferences(AppModule module, DeviceStore deviceStore) {
        // A null result from createPushTokenStore becomes a NullPointerException instead of
        // reaching consumers.
        return Preconditions.checkNotNullFromProvides(module.createPushTokenStore(deviceStore));
    }

    @Override
    public OnboardingPreferences get() {
        return provideOnboardingPreferences(this.module, this.provider.get());
    }
}
