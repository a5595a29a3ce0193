/*
 * Lets Dagger obtain the ticket list screen's HomeTicketListUiState. Each get() calls
 * provideListState on the held TicketListScreenModule, so it gets whatever instance that method
 * returns.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.ralrolor.helpdesk.presentation.ticket.uistate.HomeTicketListUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class TicketListScreenModule_ProvideListStateFactory implements Factory<HomeTicketListUiState> {
  private final TicketListScreenModule module;

  public TicketListScreenModule_ProvideListStateFactory(TicketListScreenModule module) {
    this.module = module;
  }

  @Override
  public HomeTicketListUiState get() {
    return provideListState(module);
  }

  public static TicketListScreenModule_ProvideListStateFactory create(TicketListScreenModule module) {
    return new TicketListScreenModule_ProvideListStateFactory(module);
  }

  public static HomeTicketListUiState provideListState(TicketListScreenModule instance) {
    // Throws NullPointerException if the module returns null, so a missing list state fails at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideListState());
  }
}
