/*
 * Supplies ProgressUiState to Dagger through TicketTimeEntryScreenModule.progressUiState; because
 * the module creates a new object per call, each get returns a distinct instance.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.ralrolor.helpdesk.presentation.common.ProgressUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketTimeEntryScreenModule_ProgressUiStateFactory implements Factory<ProgressUiState> {
  private final TicketTimeEntryScreenModule module;

  public TicketTimeEntryScreenModule_ProgressUiStateFactory(TicketTimeEntryScreenModule module) {
    this.module = module;
  }

  @Override
  public ProgressUiState get() {
    return progressUiState(module);
  }

  public static TicketTimeEntryScreenModule_ProgressUiStateFactory create(
      TicketTimeEntryScreenModule module) {
    return new TicketTimeEntryScreenModule_ProgressUiStateFactory(module);
  }

  public static ProgressUiState progressUiState(TicketTimeEntryScreenModule instance) {
    // A null from the module method is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.progressUiState());
  }
}
