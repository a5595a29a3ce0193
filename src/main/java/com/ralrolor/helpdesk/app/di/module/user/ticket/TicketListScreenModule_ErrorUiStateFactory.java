/*
 * Lets Dagger obtain the ticket list screen's ErrorUiState by calling errorUiState on the held
 * TicketListScreenModule for each get().
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.bralelio.errors.ErrorUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketListScreenModule_ErrorUiStateFactory implements Factory<ErrorUiState> {
  private final TicketListScreenModule module;

  public TicketListScreenModule_ErrorUiStateFactory(TicketListScreenModule module) {
    this.module = module;
  }

  @Override
  public ErrorUiState get() {
    return errorUiState(module);
  }

  public static TicketListScreenModule_ErrorUiStateFactory create(TicketListScreenModule module) {
    return new TicketListScreenModule_ErrorUiStateFactory(module);
  }

  public static ErrorUiState errorUiState(TicketListScreenModule instance) {
    // Throws NullPointerException if the module returns null instead of an error state.
    return Preconditions.checkNotNullFromProvides(instance.errorUiState());
  }
}
