/*
 * Supplies AddTimeEntryUiState objects by calling the module's provides method on every get. It
 * needs no other dependency because that method takes no arguments.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.ralrolor.helpdesk.presentation.ticket.uistate.AddTimeEntryUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketAddTimeEntryScreenModule_ProvideAddTimeEntryUiStateFactory implements Factory<AddTimeEntryUiState> {
  private final TicketAddTimeEntryScreenModule module;

  public TicketAddTimeEntryScreenModule_ProvideAddTimeEntryUiStateFactory(
      TicketAddTimeEntryScreenModule module) {
    this.module = module;
  }

  @Override
  public AddTimeEntryUiState get() {
    return provideAddTimeEntryUiState(module);
  }

  public static TicketAddTimeEntryScreenModule_ProvideAddTimeEntryUiStateFactory create(
      TicketAddTimeEntryScreenModule module) {
    return new TicketAddTimeEntryScreenModule_ProvideAddTimeEntryUiStateFactory(module);
  }

  public static AddTimeEntryUiState provideAddTimeEntryUiState(TicketAddTimeEntryScreenModule instance) {
    // A null return is rejected with a NullPointerException, so callers can rely on receiving a
    // non-null ui state.
    return Preconditions.checkNotNullFromProvides(instance.provideAddTimeEntryUiState());
  }
}
