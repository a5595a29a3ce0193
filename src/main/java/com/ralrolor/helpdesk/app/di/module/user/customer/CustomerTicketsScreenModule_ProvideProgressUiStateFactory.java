/*
 * Hands out ObservableFlag progress indicators for the tickets screen by delegating to
 * CustomerTicketsScreenModule.provideProgressUiState. The isCompany switch has no effect here, so
 * company and customer screens get the same kind of flag.
 */
package com.ralrolor.helpdesk.app.di.module.user.customer;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * No instance is kept; every get() returns a separate ObservableFlag.
 */
public final class CustomerTicketsScreenModule_ProvideProgressUiStateFactory implements Factory<ObservableFlag> {
  private final CustomerTicketsScreenModule module;

  public CustomerTicketsScreenModule_ProvideProgressUiStateFactory(
      CustomerTicketsScreenModule module) {
    this.module = module;
  }

  @Override
  public ObservableFlag get() {
    // Each call goes through the static method and so through the module.
    return provideProgressUiState(module);
  }

  public static CustomerTicketsScreenModule_ProvideProgressUiStateFactory create(
      CustomerTicketsScreenModule module) {
    return new CustomerTicketsScreenModule_ProvideProgressUiStateFactory(module);
  }

  public static ObservableFlag provideProgressUiState(CustomerTicketsScreenModule instance) {
    // The null check turns a null result from the module into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProgressUiState());
  }
}
