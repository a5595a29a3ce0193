/*
 * Supplies a HomeCustomerListUiState by calling CustomerListScreenModule.state on each get(), so
 * the list screen's state objects are never shared between requests.
 */
package com.ralrolor.helpdesk.app.di.module.user.customer;

import com.ralrolor.helpdesk.presentation.customer.uistate.HomeCustomerListUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerListScreenModule_StateFactory implements Factory<HomeCustomerListUiState> {
  private final CustomerListScreenModule module;

  public CustomerListScreenModule_StateFactory(CustomerListScreenModule module) {
    this.module = module;
  }

  @Override
  public HomeCustomerListUiState get() {
    return state(module);
  }

  public static CustomerListScreenModule_StateFactory create(CustomerListScreenModule module) {
    return new CustomerListScreenModule_StateFactory(module);
  }

  public static HomeCustomerListUiState state(CustomerListScreenModule instance) {
    // If the module method returns null, a NullPointerException is raised here instead of an empty
    // state being injected.
    return Preconditions.checkNotNullFromProvides(instance.state());
  }
}
