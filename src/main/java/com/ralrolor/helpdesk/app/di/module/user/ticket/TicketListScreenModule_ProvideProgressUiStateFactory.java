/*
 * Lets Dagger obtain the ticket list screen's ProgressUiState. Each get() calls
 * provideProgressUiState on the held TicketListScreenModule, so it gets whatever instance that
 * method returns.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.ralrolor.helpdesk.presentation.common.ProgressUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketListScreenModule_ProvideProgressUiStateFactory implements Factory<ProgressUiState> {
  private final TicketListScreenModule module;

  public TicketListScreenModule_ProvideProgressUiStateFactory(TicketListScreenModule module) {
    this.module = module;
  }

  @Override
  public ProgressUiState get() {
    return provideProgressUiState(module);
  }

  public static TicketListScreenModule_ProvideProgressUiStateFactory create(
      TicketListScreenModule module) {
    return new TicketListScreenModule_ProvideProgressUiStateFactory(module);
  }

  public static ProgressUiState provideProgressUiState(TicketListScreenModule instance) {
    // Throws NullPointerException if the module returns null, so a missing progress state fails at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideProgressUiState());
  }
}
