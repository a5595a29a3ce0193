/*
 * Supplies a ProgressUiState by delegating each get() to the module's progressUiState(). That
 * method constructs a new instance with no arguments, so no two requests share one.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.ralrolor.helpdesk.presentation.common.ProgressUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketScenarioScreenModule_ProgressUiStateFactory implements Factory<ProgressUiState> {
  private final TicketScenarioScreenModule module;

  public TicketScenarioScreenModule_ProgressUiStateFactory(TicketScenarioScreenModule module) {
    this.module = module;
  }

  @Override
  public ProgressUiState get() {
    return progressUiState(module);
  }

  public static TicketScenarioScreenModule_ProgressUiStateFactory create(
      TicketScenarioScreenModule module) {
    return new TicketScenarioScreenModule_ProgressUiStateFactory(module);
  }

  public static ProgressUiState progressUiState(TicketScenarioScreenModule instance) {
    // Rejects a null result with a NullPointerException; the module method shown always returns a
    // new object.
    return Preconditions.checkNotNullFromProvides(instance.progressUiState());
  }
}
