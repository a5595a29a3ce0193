/*
 * Supplies the ErrorUiState returned by TicketDetailFragmentModule.provideErrorUiState. The module
 * method takes no arguments, so get just forwards to it and rejects a null result.
 */
package com.ralrolor.helpdesk.ticket.detail;

import com.bralelio.errors.ErrorUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketDetailFragmentModule_ProvideErrorUiStateFactory implements Factory<ErrorUiState> {
  private final TicketDetailFragmentModule module;

  public TicketDetailFragmentModule_ProvideErrorUiStateFactory(TicketDetailFragmentModule module) {
    this.module = module;
  }

  @Override
  public ErrorUiState get() {
    return provideErrorUiState(module);
  }

  public static TicketDetailFragmentModule_ProvideErrorUiStateFactory create(
      TicketDetailFragmentModule module) {
    return new TicketDetailFragmentModule_ProvideErrorUiStateFactory(module);
  }

  public static ErrorUiState provideErrorUiState(TicketDetailFragmentModule instance) {
    // Throws a NullPointerException if the module returns null, so consumers can rely on a
    // non-null error state.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorUiState());
  }
}
