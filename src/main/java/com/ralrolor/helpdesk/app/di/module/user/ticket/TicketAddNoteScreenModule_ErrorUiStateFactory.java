/*
 * Supplies ErrorUiState objects for the add-note screen. Each get call delegates to the module's
 * errorUiState method and rejects a null result.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.bralelio.errors.ErrorUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketAddNoteScreenModule_ErrorUiStateFactory implements Factory<ErrorUiState> {
  private final TicketAddNoteScreenModule module;

  public TicketAddNoteScreenModule_ErrorUiStateFactory(TicketAddNoteScreenModule module) {
    this.module = module;
  }

  @Override
  public ErrorUiState get() {
    return errorUiState(module);
  }

  public static TicketAddNoteScreenModule_ErrorUiStateFactory create(
      TicketAddNoteScreenModule module) {
    return new TicketAddNoteScreenModule_ErrorUiStateFactory(module);
  }

  public static ErrorUiState errorUiState(TicketAddNoteScreenModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // consumers never receive a null ErrorUiState.
    return Preconditions.checkNotNullFromProvides(instance.errorUiState());
  }
}
