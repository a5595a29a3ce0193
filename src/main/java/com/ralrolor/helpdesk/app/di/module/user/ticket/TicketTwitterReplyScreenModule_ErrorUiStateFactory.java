/*
 * Supplies ErrorUiState to Dagger through TicketTwitterReplyScreenModule.errorUiState, which wraps
 * the module's retry handler in a new instance on each call.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.bralelio.errors.ErrorUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketTwitterReplyScreenModule_ErrorUiStateFactory implements Factory<ErrorUiState> {
  private final TicketTwitterReplyScreenModule module;

  public TicketTwitterReplyScreenModule_ErrorUiStateFactory(
      TicketTwitterReplyScreenModule module) {
    this.module = module;
  }

  @Override
  public ErrorUiState get() {
    return errorUiState(module);
  }

  public static TicketTwitterReplyScreenModule_ErrorUiStateFactory create(
      TicketTwitterReplyScreenModule module) {
    return new TicketTwitterReplyScreenModule_ErrorUiStateFactory(module);
  }

  public static ErrorUiState errorUiState(TicketTwitterReplyScreenModule instance) {
    // A null from the module method fails with an exception here.
    return Preconditions.checkNotNullFromProvides(instance.errorUiState());
  }
}
