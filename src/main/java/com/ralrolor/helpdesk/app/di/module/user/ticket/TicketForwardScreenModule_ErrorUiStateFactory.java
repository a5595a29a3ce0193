/*
 * Lets Dagger obtain the forward screen's ErrorUiState by calling errorUiState on the held
 * TicketForwardScreenModule for each get().
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.bralelio.errors.ErrorUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketForwardScreenModule_ErrorUiStateFactory implements Factory<ErrorUiState> {
  private final TicketForwardScreenModule module;

  public TicketForwardScreenModule_ErrorUiStateFactory(TicketForwardScreenModule module) {
    this.module = module;
  }

  @Override
  public ErrorUiState get() {
    return errorUiState(module);
  }

  public static TicketForwardScreenModule_ErrorUiStateFactory create(
      TicketForwardScreenModule module) {
    return new TicketForwardScreenModule_ErrorUiStateFactory(module);
  }

  public static ErrorUiState errorUiState(TicketForwardScreenModule instance) {
    // Throws NullPointerException if the module yields null, so the failure shows up at injection
    // time.
    return Preconditions.checkNotNullFromProvides(instance.errorUiState());
  }
}
