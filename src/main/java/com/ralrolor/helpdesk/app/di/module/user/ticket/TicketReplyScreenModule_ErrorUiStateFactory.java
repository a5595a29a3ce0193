/*
 * Supplies an ErrorUiState to the graph by calling the module's errorUiState() on every get(), so
 * nothing is cached between requests.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.bralelio.errors.ErrorUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketReplyScreenModule_ErrorUiStateFactory implements Factory<ErrorUiState> {
  private final TicketReplyScreenModule module;

  public TicketReplyScreenModule_ErrorUiStateFactory(TicketReplyScreenModule module) {
    this.module = module;
  }

  @Override
  public ErrorUiState get() {
    return errorUiState(module);
  }

  public static TicketReplyScreenModule_ErrorUiStateFactory create(TicketReplyScreenModule module) {
    return new TicketReplyScreenModule_ErrorUiStateFactory(module);
  }

  public static ErrorUiState errorUiState(TicketReplyScreenModule instance) {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.errorUiState());
  }
}
