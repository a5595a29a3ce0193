/*
 * Builds a new ErrorUiState from CustomerListScreenModule on each get(), and every instance
 * carries the module's stored retry handler.
 */
package com.ralrolor.helpdesk.app.di.module.user.customer;

import com.bralelio.errors.ErrorUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerListScreenModule_ErrorUiStateFactory implements Factory<ErrorUiState> {
  private final CustomerListScreenModule module;

  public CustomerListScreenModule_ErrorUiStateFactory(CustomerListScreenModule module) {
    this.module = module;
  }

  @Override
  public ErrorUiState get() {
    return errorUiState(module);
  }

  public static CustomerListScreenModule_ErrorUiStateFactory create(
      CustomerListScreenModule module) {
    return new CustomerListScreenModule_ErrorUiStateFactory(module);
  }

  public static ErrorUiState errorUiState(CustomerListScreenModule instance) {
    // If the module method returns null, a NullPointerException is thrown here instead of the null
    // being handed on.
    return Preconditions.checkNotNullFromProvides(instance.errorUiState());
  }
}
