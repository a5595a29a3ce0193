/*
 * Supplies a CustomerListAdapter by taking a Context from its provider and passing it to
 * CompanyContactScreenModule's adapter method. get() resolves the context and forwards to the
 * static helper. create builds the factory from a module and a context provider.
 */
package com.ralrolor.helpdesk.app.di.module.user.company;

import android.content.Context;

import com.ralrolor.helpdesk.ui.customer.adapter.CustomerListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyContactScreenModule_ProvidesAdapter$ralrolor_app_playstoreProductionReleaseFactory implements Factory<CustomerListAdapter> {
  private final CompanyContactScreenModule module;

  private final Provider<Context> contextProvider;

  public CompanyContactScreenModule_ProvidesAdapter$ralrolor_app_playstoreProductionReleaseFactory(
      CompanyContactScreenModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomerListAdapter get() {
    // The context is fetched from its provider on each call, and the adapter is not kept, so
    // repeated calls go back to the module.
    return providesAdapter$ralrolor_app_playstoreProductionRelease(module, contextProvider.get());
  }

  public static CompanyContactScreenModule_ProvidesAdapter$ralrolor_app_playstoreProductionReleaseFactory create(
      CompanyContactScreenModule module, Provider<Context> contextProvider) {
    return new CompanyContactScreenModule_ProvidesAdapter$ralrolor_app_playstoreProductionReleaseFactory(module, contextProvider);
  }

  @SuppressWarnings("unchecked")
  public static CustomerListAdapter providesAdapter$ralrolor_app_playstoreProductionRelease(
      CompanyContactScreenModule instance, Context context) {
    // checkNotNullFromProvides throws rather than let a null adapter through.
    return Preconditions.checkNotNullFromProvides(instance.providesAdapter$ralrolor_app_playstoreProductionRelease(context));
  }
}
