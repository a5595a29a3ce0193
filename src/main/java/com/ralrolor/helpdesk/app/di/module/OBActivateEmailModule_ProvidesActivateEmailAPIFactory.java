/*
 * Supplies IActivateEmailAPI through OBActivateEmailModule by passing a
 * MobileOnBoardingController, resolved on each get(), to the module's providesActivateEmailAPI.
 * ChangeEmailModule_ProvidesActivateEmailAPIFactory offers the same type from another module, so a
 * single component can use only one of the two bindings.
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
public final class OBActivateEmailModule_ProvidesActivateEmailAPIFactory implements Factory<IActivateEmailAPI> {
  private final OBActivateEmailModule module;

  private final Provider<MobileOnBoardingController> controllerProvider;

  public OBActivateEmailModule_ProvidesActivateEmailAPIFactory(OBActivateEmailModule module,
      Provider<MobileOnBoardingController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public IActivateEmailAPI get() {
    return providesActivateEmailAPI(module, controllerProvider.get());
  }

  public static OBActivateEmailModule_ProvidesActivateEmailAPIFactory create(
      OBActivateEmailModule module, Provider<MobileOnBoardingController> controllerProvider) {
    return new OBActivateEmailModule_ProvidesActivateEmailAPIFactory(module, controllerProvider);
  }

  public static IActivateEmailAPI providesActivateEmailAPI(OBActivateEmailModule instance,
      MobileOnBoardingController controller) {
    // The static form takes a controller that is already resolved. A null result from the module
    // fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesActivateEmailAPI(controller));
  }
}
