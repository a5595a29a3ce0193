/*
 * Fills SplashActivity's factory and app-update fields from their providers. injectMembers
 * resolves the factory first and then the app update, writing each through a static helper that
 * assigns the field directly.
 */
package com.ralrolor.helpdesk.ui;

import com.ralrolor.helpdesk.presentation.SplashActivityViewModelImpl;
import com.ralrolor.helpdesk.ui.update.AppUpdate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * This provider yields SplashActivityViewModelImpl.Factory rather than the generic
   * ViewModelProvider.Factory used elsewhere, so the activity's field must accept that specific
   * type.
   */
  private final Provider<SplashActivityViewModelImpl.Factory> factoryProvider;

  private final Provider<AppUpdate> appUpdateProvider;

  public SplashActivity_MembersInjector(
      Provider<SplashActivityViewModelImpl.Factory> factoryProvider,
      Provider<AppUpdate> appUpdateProvider) {
    this.factoryProvider = factoryProvider;
    this.appUpdateProvider = appUpdateProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashActivityViewModelImpl.Factory> factoryProvider,
      Provider<AppUpdate> appUpdateProvider) {
    return new SplashActivity_MembersInjector(factoryProvider, appUpdateProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // If the factory provider throws, appUpdate is never resolved or assigned.
    injectFactory(instance, factoryProvider.get());
    injectAppUpdate(instance, appUpdateProvider.get());
  }

  public static void injectFactory(SplashActivity instance,
      SplashActivityViewModelImpl.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAppUpdate(SplashActivity instance, AppUpdate appUpdate) {
    // Direct field assignment requires appUpdate to be visible within the package.
    instance.appUpdate = appUpdate;
  }
}
