/*
 * Provides an IActivateEmailAPI through ChangeEmailModule, which takes a
 * MobileOnBoardingController and returns the API built from it. The controller is resolved late:
 * create() and the constructor only store the provider, and the controller is fetched each time
 * get() runs.
 */
package com.ralrolor.helpdesk.app.di.module;

import com.dorvalin.ralrolor.backend.mobileonboarding.IActivateEmailAPI;
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeEmailModule_ProvidesActivateEmailAPIFactory implements Factory<IActivateEmailAPI> {
  private final ChangeEmailModule module;

  private final Provider<MobileOnBoardingController> controllerProvider;

  public ChangeEmailModule_ProvidesActivateEmailAPIFactory(ChangeEmailModule module,
      Provider<MobileOnBoardingController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public IActivateEmailAPI get() {
    return providesActivateEmailAPI(module, controllerProvider.get());
  }

  public static ChangeEmailModule_ProvidesActivateEmailAPIFactory create(ChangeEmailModule module,
      Provider<MobileOnBoardingController> controllerProvider) {
    return new ChangeEmailModule_ProvidesActivateEmailAPIFactory(module, controllerProvider);
  }

  public static IActivateEmailAPI providesActivateEmailAPI(ChangeEmailModule instance,
      MobileOnBoardingController controller) {
    // The static form lets callers pass a controller they have already resolved. The module's
    // result is null-checked, so a module that returns null fails here with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesActivateEmailAPI(controller));
  }
}
