/*
 * Supplies an ErrorUiState for the ticket scenario screen by delegating each get() to the module's
 * errorUiState(), which creates a new instance around the module's retry handler.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.bralelio.errors.ErrorUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketScenarioScreenModule_ErrorUiStateFactory implements Factory<ErrorUiState> {
  private final TicketScenarioScreenModule module;

  public TicketScenarioScreenModule_ErrorUiStateFactory(TicketScenarioScreenModule module) {
    this.module = module;
  }

  @Override
  public ErrorUiState get() {
    return errorUiState(module);
  }

  public static TicketScenarioScreenModule_ErrorUiStateFactory create(
      TicketScenarioScreenModule module) {
    return new TicketScenarioScreenModule_ErrorUiStateFactory(module);
  }

  public static ErrorUiState errorUiState(TicketScenarioScreenModule instance) {
    // Throws NullPointerException if the module method returns null, so injection sites never
    // receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.errorUiState());
  }
}
