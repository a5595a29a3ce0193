/*
 * Supplies CompleteOnBoardStepsViewModelImpl.Factory by calling
 * MobileOnBoardingModule.providesViewModelFactory, which takes no arguments. This factory
 * therefore depends only on the module instance and resolves nothing else on get().
 */
package com.ralrolor.helpdesk.app.di.module;

import com.ralrolor.helpdesk.presentation.mobileonboarding.CompleteOnBoardStepsViewModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobileOnBoardingModule_ProvidesViewModelFactoryFactory implements Factory<CompleteOnBoardStepsViewModelImpl.Factory> {
  private final MobileOnBoardingModule module;

  public MobileOnBoardingModule_ProvidesViewModelFactoryFactory(MobileOnBoardingModule module) {
    this.module = module;
  }

  @Override
  public CompleteOnBoardStepsViewModelImpl.Factory get() {
    return providesViewModelFactory(module);
  }

  public static MobileOnBoardingModule_ProvidesViewModelFactoryFactory create(
      MobileOnBoardingModule module) {
    return new MobileOnBoardingModule_ProvidesViewModelFactoryFactory(module);
  }

  public static CompleteOnBoardStepsViewModelImpl.Factory providesViewModelFactory(
      MobileOnBoardingModule instance) {
    // The module's result is null-checked, so returning null from it throws a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModelFactory());
  }
}
