/*
 * Supplies the TicketDetailListViewUiState returned by
 * TicketDetailFragmentModule.ticketDetailListViewUiState. The module method has no inputs, so get
 * forwards to it and a null result is rejected before it reaches the fragment.
 */
package com.ralrolor.helpdesk.ticket.detail;

import com.ralrolor.helpdesk.presentation.ticket.uistate.ticketdetail.TicketDetailListViewUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketDetailFragmentModule_TicketDetailListViewUiStateFactory implements Factory<TicketDetailListViewUiState> {
  private final TicketDetailFragmentModule module;

  public TicketDetailFragmentModule_TicketDetailListViewUiStateFactory(
      TicketDetailFragmentModule module) {
    // Only the module is held; there are no dependencies to resolve.
    this.module = module;
  }

  @Override
  public TicketDetailListViewUiState get() {
    return ticketDetailListViewUiState(module);
  }

  public static TicketDetailFragmentModule_TicketDetailListViewUiStateFactory create(
      TicketDetailFragmentModule module) {
    return new TicketDetailFragmentModule_TicketDetailListViewUiStateFactory(module);
  }

  public static TicketDetailListViewUiState ticketDetailListViewUiState(
      TicketDetailFragmentModule instance) {
    // A null UI state from the module raises a NullPointerException here rather than later in the
    // list view.
    return Preconditions.checkNotNullFromProvides(instance.ticketDetailListViewUiState());
  }
}
