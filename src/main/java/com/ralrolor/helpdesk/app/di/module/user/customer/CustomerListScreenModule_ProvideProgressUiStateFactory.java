/*
 * Hands out ObservableFlag progress indicators for the customer list screen by delegating to
 * CustomerListScreenModule.provideProgressUiState.
 */
package com.ralrolor.helpdesk.app.di.module.user.customer;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every get() returns a distinct ObservableFlag, so two injection points never share progress
 * state.
 */
public final class CustomerListScreenModule_ProvideProgressUiStateFactory implements Factory<ObservableFlag> {
  private final CustomerListScreenModule module;

  public CustomerListScreenModule_ProvideProgressUiStateFactory(CustomerListScreenModule module) {
    this.module = module;
  }

  @Override
  public ObservableFlag get() {
    // No caching is done here; each get() calls through to the static method.
    return provideProgressUiState(module);
  }

  public static CustomerListScreenModule_ProvideProgressUiStateFactory create(
      CustomerListScreenModule module) {
    return new CustomerListScreenModule_ProvideProgressUiStateFactory(module);
  }

  /**
   * The static form lets a caller that already holds the module build a flag without creating this
   * factory.
   */
  public static ObservableFlag provideProgressUiState(CustomerListScreenModule instance) {
    // If the module returns null, the null check turns it into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProgressUiState());
  }
}
