/*
 * Supplies MobileOnBoardingController by taking an FdClient from its provider and passing it to
 * AppModule.providesMobileOnboardingController. The static method accepts a ready client, and both
 * paths throw NullPointerException on a null result.
 */
package com.ralrolor.helpdesk.app.di.module;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesMobileOnboardingControllerFactory implements Factory<MobileOnBoardingController> {
  private final AppModule module;

  /**
   * FdClient is not provided by AppModule itself, so this provider is satisfied by another
   * module's binding.
   */
  private final Provider<FdClient> fdclientProvider;

  public AppModule_ProvidesMobileOnboardingControllerFactory(AppModule module,
      Provider<FdClient> fdclientProvider) {
    this.module = module;
    this.fdclientProvider = fdclientProvider;
  }

  @Override
  public MobileOnBoardingController get() {
    // The client is fetched on each call and wrapped in a new MobileOnBoardingControllerImpl,
    // because nothing is cached here.
    return providesMobileOnboardingController(module, fdclientProvider.get());
  }

  public static AppModule_ProvidesMobileOnboardingControllerFactory create(AppModule module,
      Provider<FdClient> fdclientProvider) {
    return new AppModule_ProvidesMobileOnboardingControllerFactory(module, fdclientProvider);
  }

  public static MobileOnBoardingController providesMobileOnboardingController(AppModule instance,
      FdClient fdClient) {
    // The null check turns a null return from the module method into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMobileOnboardingController(fdClient));
  }
}
