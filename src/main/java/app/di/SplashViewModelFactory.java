/*
 * Builds the SplashActivityViewModelImpl.Factory by calling SplashViewModelModule.createFactory
 * with four upstream bindings: a SchedulerProvider, a UserSession, OnboardingPreferences and a
 * DeviceStore. The module contributes its own Context, so only these four come through providers.
 * get() resolves them in that order and hands them to the static provideFactory, which rejects a
 * null result with NullPointerException.
 */
package app.di;

import app.onboarding.OnboardingPreferences;
import com.ralrolor.helpdesk.app.UserSession;
import com.ralrolor.helpdesk.presentation.SplashActivityViewModelImpl;
import com.dorvalin.ralrolor.backend.common.device.DeviceStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import com.dorvalin.rx.scheduler.SchedulerProvider;

public final class SplashViewModelFactory implements Provider<SplashActivityViewModelImpl.Factory> {
    private final SplashViewModelModule module;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<UserSession> userSessionProvider;

    /**
     * Supplies the OnboardingPreferences, which createFactory receives under the parameter name
     * settings.
     */
    private final Provider<OnboardingPreferences> settingsProvider;

    /**
     * Supplies the DeviceStore, which createFactory receives as tokenStore.
     */
    private final Provider<DeviceStore> storeProvider;

    public SplashViewModelFactory(
            SplashViewModelModule splashViewModelModule, Provider<SchedulerProvider> provider,
            Provider<UserSession> provider2,
            Provider<OnboardingPreferences> provider3,
            Provider<DeviceStore> provider4) {
        this.module = splashViewModelModule;
        this.schedulerProvider = provider;
        this.userSessionProvider = provider2;
        this.settingsProvider = provider3;
        this.storeProvider = provider4;
    }

    public static SplashViewModelFactory create(
            SplashViewModelModule splashViewModelModule,
            Provider<SchedulerProvider> provider, Provider<UserSession> provider2,
            Provider<OnboardingPreferences> provider3,
            Provider<DeviceStore> provider4) {
        return new SplashViewModelFactory(splashViewModelModule, provider, provider2, provider3, provider4);
    }

    /**
     * Argument order must match createFactory: scheduler, session, onboarding preferences, then
     * device store.
     */
    public static SplashActivityViewModelImpl.Factory provideFactory(SplashViewModelModule splashViewModelModule, SchedulerProvider schedulerProvider, UserSession userSession, OnboardingPreferences settings, DeviceStore tokenStore) {
        return Preconditions.checkNotNullFromProvides(
                splashViewModelModule.createFactory(schedulerProvider, userSession, settings, tokenStore)
        );
    }

    @Override
    public SplashActivityViewModelImpl.Factory get() {
        // Each call resolves all four providers afresh and builds a new factory through the
        // module; nothing is cached.
        return provideFactory(this.module, this.schedulerProvider.get(), this.userSessionProvider.get(), this.settingsProvider.get(), this.storeProvider.get());
    }

}
