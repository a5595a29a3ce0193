/*
 * Supplies TicketViewsListUiState by calling the no-argument
 * TicketViewsFragmentModule.ticketViewsListUiState, so the module is its only input and there is
 * no Provider to resolve.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketViewsListUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketViewsFragmentModule_TicketViewsListUiStateFactory implements Factory<TicketViewsListUiState> {
  private final TicketViewsFragmentModule module;

  public TicketViewsFragmentModule_TicketViewsListUiStateFactory(
      TicketViewsFragmentModule module) {
    this.module = module;
  }

  @Override
  public TicketViewsListUiState get() {
    return ticketViewsListUiState(module);
  }

  public static TicketViewsFragmentModule_TicketViewsListUiStateFactory create(
      TicketViewsFragmentModule module) {
    return new TicketViewsFragmentModule_TicketViewsListUiStateFactory(module);
  }

  public static TicketViewsListUiState ticketViewsListUiState(TicketViewsFragmentModule instance) {
    // Throws NullPointerException through checkNotNullFromProvides if the module returns null,
    // rather than passing null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.ticketViewsListUiState());
  }
}
