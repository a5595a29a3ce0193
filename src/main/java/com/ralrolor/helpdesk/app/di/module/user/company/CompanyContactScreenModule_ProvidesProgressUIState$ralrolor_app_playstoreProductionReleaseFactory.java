/*
 * Supplies an ObservableFlag through CompanyContactScreenModule's progress state method. create
 * builds the factory, and a static helper makes the actual module call and the null check.
 */
package com.ralrolor.helpdesk.app.di.module.user.company;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides ObservableFlag with no graph dependencies. get() defers to the module on every call
 * and keeps nothing.
 */
public final class CompanyContactScreenModule_ProvidesProgressUIState$ralrolor_app_playstoreProductionReleaseFactory implements Factory<ObservableFlag> {
  private final CompanyContactScreenModule module;

  public CompanyContactScreenModule_ProvidesProgressUIState$ralrolor_app_playstoreProductionReleaseFactory(
      CompanyContactScreenModule module) {
    this.module = module;
  }

  @Override
  public ObservableFlag get() {
    return providesProgressUIState$ralrolor_app_playstoreProductionRelease(module);
  }

  /**
   * create only stores the module; the module method is not called until get() or the static
   * helper runs.
   */
  public static CompanyContactScreenModule_ProvidesProgressUIState$ralrolor_app_playstoreProductionReleaseFactory create(
      CompanyContactScreenModule module) {
    return new CompanyContactScreenModule_ProvidesProgressUIState$ralrolor_app_playstoreProductionReleaseFactory(module);
  }

  @SuppressWarnings("unchecked")
  public static ObservableFlag providesProgressUIState$ralrolor_app_playstoreProductionRelease(
      CompanyContactScreenModule instance) {
    // A null flag from the module is rejected here with a NullPointerException, so injection sites
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesProgressUIState$ralrolor_app_playstoreProductionRelease());
  }
}
