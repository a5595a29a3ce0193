/*
 * Supplies TicketDueDateListUiState objects by calling the module's provides method on every get.
 * No other dependency is needed because that method takes no arguments and builds an empty ui
 * state.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketDueDateListUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketDueDateScreenModule_ProvideTicketDueDateListUiStateFactory implements Factory<TicketDueDateListUiState> {
  private final TicketDueDateScreenModule module;

  public TicketDueDateScreenModule_ProvideTicketDueDateListUiStateFactory(
      TicketDueDateScreenModule module) {
    this.module = module;
  }

  @Override
  public TicketDueDateListUiState get() {
    return provideTicketDueDateListUiState(module);
  }

  public static TicketDueDateScreenModule_ProvideTicketDueDateListUiStateFactory create(
      TicketDueDateScreenModule module) {
    return new TicketDueDateScreenModule_ProvideTicketDueDateListUiStateFactory(module);
  }

  public static TicketDueDateListUiState provideTicketDueDateListUiState(
      TicketDueDateScreenModule instance) {
    // A null return from the module becomes a NullPointerException here, so injected ui states are
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideTicketDueDateListUiState());
  }
}
