/*
 * Builds a new ErrorUiState from CustomerTicketsScreenModule on each get(), and every instance
 * carries the retry handler the screen passed to the module.
 */
package com.ralrolor.helpdesk.app.di.module.user.customer;

import com.bralelio.errors.ErrorUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerTicketsScreenModule_ErrorUiStateFactory implements Factory<ErrorUiState> {
  private final CustomerTicketsScreenModule module;

  public CustomerTicketsScreenModule_ErrorUiStateFactory(CustomerTicketsScreenModule module) {
    this.module = module;
  }

  @Override
  public ErrorUiState get() {
    return errorUiState(module);
  }

  public static CustomerTicketsScreenModule_ErrorUiStateFactory create(
      CustomerTicketsScreenModule module) {
    return new CustomerTicketsScreenModule_ErrorUiStateFactory(module);
  }

  public static ErrorUiState errorUiState(CustomerTicketsScreenModule instance) {
    // If the module method returns null, a NullPointerException is raised instead of the null
    // being handed to the screen.
    return Preconditions.checkNotNullFromProvides(instance.errorUiState());
  }
}
