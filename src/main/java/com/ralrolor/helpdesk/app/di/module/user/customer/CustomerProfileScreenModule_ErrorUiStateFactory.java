/*
 * Builds a new ErrorUiState from CustomerProfileScreenModule on each get(), and every instance
 * carries the module's retry handler.
 */
package com.ralrolor.helpdesk.app.di.module.user.customer;

import com.bralelio.errors.ErrorUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerProfileScreenModule_ErrorUiStateFactory implements Factory<ErrorUiState> {
  private final CustomerProfileScreenModule module;

  public CustomerProfileScreenModule_ErrorUiStateFactory(CustomerProfileScreenModule module) {
    this.module = module;
  }

  @Override
  public ErrorUiState get() {
    return errorUiState(module);
  }

  public static CustomerProfileScreenModule_ErrorUiStateFactory create(
      CustomerProfileScreenModule module) {
    return new CustomerProfileScreenModule_ErrorUiStateFactory(module);
  }

  public static ErrorUiState errorUiState(CustomerProfileScreenModule instance) {
    // If the module method returns null, a NullPointerException is thrown here instead of the null
    // being passed on.
    return Preconditions.checkNotNullFromProvides(instance.errorUiState());
  }
}
