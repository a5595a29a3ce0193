/*
 * Lets Dagger obtain the Facebook reply screen's ErrorUiState by calling errorUiState on the held
 * TicketFacebookReplyScreenModule each time get() runs.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.bralelio.errors.ErrorUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketFacebookReplyScreenModule_ErrorUiStateFactory implements Factory<ErrorUiState> {
  private final TicketFacebookReplyScreenModule module;

  public TicketFacebookReplyScreenModule_ErrorUiStateFactory(
      TicketFacebookReplyScreenModule module) {
    this.module = module;
  }

  @Override
  public ErrorUiState get() {
    return errorUiState(module);
  }

  public static TicketFacebookReplyScreenModule_ErrorUiStateFactory create(
      TicketFacebookReplyScreenModule module) {
    return new TicketFacebookReplyScreenModule_ErrorUiStateFactory(module);
  }

  public static ErrorUiState errorUiState(TicketFacebookReplyScreenModule instance) {
    // Throws NullPointerException if the module returns null, so a missing error state fails at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.errorUiState());
  }
}
