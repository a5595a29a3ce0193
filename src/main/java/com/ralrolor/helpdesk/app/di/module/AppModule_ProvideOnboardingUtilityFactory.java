/*
 * Supplies OnBoardingUtility by taking a DeviceStore from its provider and passing it to
 * AppModule.provideOnboardingUtility. The static helper allows a direct call with a ready store,
 * and both paths reject a null result.
 */
package com.ralrolor.helpdesk.app.di.module;

import com.ralrolor.helpdesk.ui.onboarding.OnBoardingUtility;
import com.dorvalin.ralrolor.backend.common.device.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideOnboardingUtilityFactory implements Factory<OnBoardingUtility> {
  private final AppModule module;

  private final Provider<DeviceStore> storeProvider;

  public AppModule_ProvideOnboardingUtilityFactory(AppModule module,
      Provider<DeviceStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public OnBoardingUtility get() {
    // The DeviceStore is requested on every call, and a new OnBoardingUtilityImpl wraps it each
    // time.
    return provideOnboardingUtility(module, storeProvider.get());
  }

  public static AppModule_ProvideOnboardingUtilityFactory create(AppModule module,
      Provider<DeviceStore> storeProvider) {
    return new AppModule_ProvideOnboardingUtilityFactory(module, storeProvider);
  }

  public static OnBoardingUtility provideOnboardingUtility(AppModule instance,
      DeviceStore deviceStore) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingUtility(deviceStore));
  }
}
