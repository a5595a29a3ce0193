/*
 * Supplies a HomeCustomerTicketsListUiState by calling CustomerTicketsScreenModule.state on each
 * get(). The same state type is used whether the module was built for a company or a customer.
 */
package com.ralrolor.helpdesk.app.di.module.user.customer;

import com.ralrolor.helpdesk.presentation.customer.uistate.HomeCustomerTicketsListUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerTicketsScreenModule_StateFactory implements Factory<HomeCustomerTicketsListUiState> {
  private final CustomerTicketsScreenModule module;

  public CustomerTicketsScreenModule_StateFactory(CustomerTicketsScreenModule module) {
    this.module = module;
  }

  @Override
  public HomeCustomerTicketsListUiState get() {
    // Nothing is cached, so every injection point gets its own state object.
    return state(module);
  }

  public static CustomerTicketsScreenModule_StateFactory create(CustomerTicketsScreenModule module) {
    return new CustomerTicketsScreenModule_StateFactory(module);
  }

  public static HomeCustomerTicketsListUiState state(CustomerTicketsScreenModule instance) {
    // If the module method returns null, a NullPointerException is raised instead of the null
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.state());
  }
}
