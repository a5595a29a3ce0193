/*
 * Supplies a TicketScenarioListUiState by calling the module's provideTicketScenarioListUiState on
 * every get(), which returns a new no-argument instance each time.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketScenarioListUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Only the module is stored, because the state holder takes no dependencies.
 */
public final class TicketScenarioScreenModule_ProvideTicketScenarioListUiStateFactory implements Factory<TicketScenarioListUiState> {
  private final TicketScenarioScreenModule module;

  public TicketScenarioScreenModule_ProvideTicketScenarioListUiStateFactory(
      TicketScenarioScreenModule module) {
    this.module = module;
  }

  @Override
  public TicketScenarioListUiState get() {
    return provideTicketScenarioListUiState(module);
  }

  public static TicketScenarioScreenModule_ProvideTicketScenarioListUiStateFactory create(
      TicketScenarioScreenModule module) {
    return new TicketScenarioScreenModule_ProvideTicketScenarioListUiStateFactory(module);
  }

  public static TicketScenarioListUiState provideTicketScenarioListUiState(
      TicketScenarioScreenModule instance) {
    // A null result would raise a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTicketScenarioListUiState());
  }
}
