/*
 * Supplies TicketTimeEntryUiState to Dagger by calling the module's provideTicketTimeEntryUiState,
 * which takes no inputs and returns a new object on each call.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketTimeEntryUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketTimeEntryScreenModule_ProvideTicketTimeEntryUiStateFactory implements Factory<TicketTimeEntryUiState> {
  private final TicketTimeEntryScreenModule module;

  public TicketTimeEntryScreenModule_ProvideTicketTimeEntryUiStateFactory(
      TicketTimeEntryScreenModule module) {
    this.module = module;
  }

  @Override
  public TicketTimeEntryUiState get() {
    return provideTicketTimeEntryUiState(module);
  }

  public static TicketTimeEntryScreenModule_ProvideTicketTimeEntryUiStateFactory create(
      TicketTimeEntryScreenModule module) {
    return new TicketTimeEntryScreenModule_ProvideTicketTimeEntryUiStateFactory(module);
  }

  public static TicketTimeEntryUiState provideTicketTimeEntryUiState(
      TicketTimeEntryScreenModule instance) {
    // checkNotNullFromProvides turns a null from the module method into an exception at this
    // point, so injection targets never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideTicketTimeEntryUiState());
  }
}
