/*
 * Supplies an ErrorUiState straight from CompanyContactScreenModule, needing no other
 * dependencies. get() forwards to the static helper, and create wraps a module.
 */
package com.ralrolor.helpdesk.app.di.module.user.company;

import com.bralelio.errors.ErrorUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyContactScreenModule_ProvidesErrorstate$ralrolor_app_playstoreProductionReleaseFactory implements Factory<ErrorUiState> {
  private final CompanyContactScreenModule module;

  public CompanyContactScreenModule_ProvidesErrorstate$ralrolor_app_playstoreProductionReleaseFactory(
      CompanyContactScreenModule module) {
    this.module = module;
  }

  @Override
  public ErrorUiState get() {
    // Runs per request, with no result kept between calls.
    return providesErrorstate$ralrolor_app_playstoreProductionRelease(module);
  }

  public static CompanyContactScreenModule_ProvidesErrorstate$ralrolor_app_playstoreProductionReleaseFactory create(
      CompanyContactScreenModule module) {
    return new CompanyContactScreenModule_ProvidesErrorstate$ralrolor_app_playstoreProductionReleaseFactory(module);
  }

  @SuppressWarnings("unchecked")
  public static ErrorUiState providesErrorstate$ralrolor_app_playstoreProductionRelease(
      CompanyContactScreenModule instance) {
    // The module method must not return null, or checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesErrorstate$ralrolor_app_playstoreProductionRelease());
  }
}
