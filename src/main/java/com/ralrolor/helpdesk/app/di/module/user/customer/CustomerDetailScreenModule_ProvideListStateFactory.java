/*
 * Supplies a CustomerDetailUiState to Dagger through CustomerDetailScreenModule.provideListState.
 * Every get builds a new state from the customer the module was created with, so all instances
 * start from that same customer.
 */
package com.ralrolor.helpdesk.app.di.module.user.customer;

import com.ralrolor.helpdesk.presentation.customer.uistate.CustomerDetailUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerDetailScreenModule_ProvideListStateFactory implements Factory<CustomerDetailUiState> {
  private final CustomerDetailScreenModule module;

  public CustomerDetailScreenModule_ProvideListStateFactory(CustomerDetailScreenModule module) {
    this.module = module;
  }

  @Override
  public CustomerDetailUiState get() {
    return provideListState(module);
  }

  public static CustomerDetailScreenModule_ProvideListStateFactory create(
      CustomerDetailScreenModule module) {
    return new CustomerDetailScreenModule_ProvideListStateFactory(module);
  }

  public static CustomerDetailUiState provideListState(CustomerDetailScreenModule instance) {
    // Throws a NullPointerException if the module returns null, so null never gets injected.
    return Preconditions.checkNotNullFromProvides(instance.provideListState());
  }
}
