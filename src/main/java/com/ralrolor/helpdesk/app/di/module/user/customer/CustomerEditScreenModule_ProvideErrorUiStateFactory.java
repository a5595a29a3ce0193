/*
 * Supplies an ErrorUiState to Dagger from CustomerEditScreenModule.provideErrorUiState; each get
 * constructs a new state wired to the retry handler the module was built with.
 */
package com.ralrolor.helpdesk.app.di.module.user.customer;

import com.bralelio.errors.ErrorUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerEditScreenModule_ProvideErrorUiStateFactory implements Factory<ErrorUiState> {
  private final CustomerEditScreenModule module;

  public CustomerEditScreenModule_ProvideErrorUiStateFactory(CustomerEditScreenModule module) {
    this.module = module;
  }

  @Override
  public ErrorUiState get() {
    return provideErrorUiState(module);
  }

  public static CustomerEditScreenModule_ProvideErrorUiStateFactory create(
      CustomerEditScreenModule module) {
    return new CustomerEditScreenModule_ProvideErrorUiStateFactory(module);
  }

  public static ErrorUiState provideErrorUiState(CustomerEditScreenModule instance) {
    // checkNotNullFromProvides turns a null result into a NullPointerException instead of an
    // injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorUiState());
  }
}
