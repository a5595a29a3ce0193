/*
 * Supplies HomeCustomerListUiState from CompanyContactScreenModule alone, with no other providers
 * involved. get() forwards to the static helper, and create wraps a module instance.
 */
package com.ralrolor.helpdesk.app.di.module.user.company;

import com.ralrolor.helpdesk.presentation.customer.uistate.HomeCustomerListUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyContactScreenModule_ProvidesCustomerListUIState$ralrolor_app_playstoreProductionReleaseFactory implements Factory<HomeCustomerListUiState> {
  private final CompanyContactScreenModule module;

  public CompanyContactScreenModule_ProvidesCustomerListUIState$ralrolor_app_playstoreProductionReleaseFactory(
      CompanyContactScreenModule module) {
    this.module = module;
  }

  @Override
  public HomeCustomerListUiState get() {
    // Nothing is stored between calls, so whether callers share one state object depends only on
    // what the module method returns each time.
    return providesCustomerListUIState$ralrolor_app_playstoreProductionRelease(module);
  }

  public static CompanyContactScreenModule_ProvidesCustomerListUIState$ralrolor_app_playstoreProductionReleaseFactory create(
      CompanyContactScreenModule module) {
    return new CompanyContactScreenModule_ProvidesCustomerListUIState$ralrolor_app_playstoreProductionReleaseFactory(module);
  }

  @SuppressWarnings("unchecked")
  public static HomeCustomerListUiState providesCustomerListUIState$ralrolor_app_playstoreProductionRelease(
      CompanyContactScreenModule instance) {
    // A null from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCustomerListUIState$ralrolor_app_playstoreProductionRelease());
  }
}
