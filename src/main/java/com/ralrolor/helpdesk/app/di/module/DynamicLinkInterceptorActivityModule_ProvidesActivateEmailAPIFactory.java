/*
 * Supplies an IFistDeepLoginAPI through DynamicLinkInterceptorActivityModule, whose
 * providesActivateEmailAPI method turns a MobileOnBoardingController into that API. Only the
 * module and the controller provider are stored, so the controller is resolved on each get() and
 * the module method runs again each time.
 */
package com.ralrolor.helpdesk.app.di.module;

import com.dorvalin.ralrolor.backend.mobileonboarding.IFistDeepLoginAPI;
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicLinkInterceptorActivityModule_ProvidesActivateEmailAPIFactory implements Factory<IFistDeepLoginAPI> {
  private final DynamicLinkInterceptorActivityModule module;

  private final Provider<MobileOnBoardingController> controllerProvider;

  public DynamicLinkInterceptorActivityModule_ProvidesActivateEmailAPIFactory(
      DynamicLinkInterceptorActivityModule module,
      Provider<MobileOnBoardingController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public IFistDeepLoginAPI get() {
    return providesActivateEmailAPI(module, controllerProvider.get());
  }

  public static DynamicLinkInterceptorActivityModule_ProvidesActivateEmailAPIFactory create(
      DynamicLinkInterceptorActivityModule module,
      Provider<MobileOnBoardingController> controllerProvider) {
    return new DynamicLinkInterceptorActivityModule_ProvidesActivateEmailAPIFactory(module, controllerProvider);
  }

  public static IFistDeepLoginAPI providesActivateEmailAPI(
      DynamicLinkInterceptorActivityModule instance, MobileOnBoardingController controller) {
    // The static form takes a controller that is already resolved. The module's result is
    // null-checked, so a null return fails here with a NullPointerException instead of at the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesActivateEmailAPI(controller));
  }
}
