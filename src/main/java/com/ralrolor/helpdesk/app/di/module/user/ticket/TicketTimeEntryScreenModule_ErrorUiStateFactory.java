/*
 * Supplies ErrorUiState to Dagger by calling TicketTimeEntryScreenModule.errorUiState, which wraps
 * the module's stored retry handler; each get call builds a new instance.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.bralelio.errors.ErrorUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketTimeEntryScreenModule_ErrorUiStateFactory implements Factory<ErrorUiState> {
  private final TicketTimeEntryScreenModule module;

  public TicketTimeEntryScreenModule_ErrorUiStateFactory(TicketTimeEntryScreenModule module) {
    this.module = module;
  }

  @Override
  public ErrorUiState get() {
    return errorUiState(module);
  }

  public static TicketTimeEntryScreenModule_ErrorUiStateFactory create(
      TicketTimeEntryScreenModule module) {
    return new TicketTimeEntryScreenModule_ErrorUiStateFactory(module);
  }

  public static ErrorUiState errorUiState(TicketTimeEntryScreenModule instance) {
    // A null result from the module method raises an exception here.
    return Preconditions.checkNotNullFromProvides(instance.errorUiState());
  }
}
