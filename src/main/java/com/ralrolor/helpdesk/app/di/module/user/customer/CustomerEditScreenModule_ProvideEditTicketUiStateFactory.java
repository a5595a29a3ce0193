/*
 * Supplies a TicketEditUiState to Dagger by calling
 * CustomerEditScreenModule.provideEditTicketUiState on the stored module. The module builds it
 * with no arguments, so each get returns a fresh state unaffected by the module's customer or
 * screen type.
 */
package com.ralrolor.helpdesk.app.di.module.user.customer;

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketEditUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerEditScreenModule_ProvideEditTicketUiStateFactory implements Factory<TicketEditUiState> {
  private final CustomerEditScreenModule module;

  public CustomerEditScreenModule_ProvideEditTicketUiStateFactory(CustomerEditScreenModule module) {
    this.module = module;
  }

  @Override
  public TicketEditUiState get() {
    return provideEditTicketUiState(module);
  }

  public static CustomerEditScreenModule_ProvideEditTicketUiStateFactory create(
      CustomerEditScreenModule module) {
    return new CustomerEditScreenModule_ProvideEditTicketUiStateFactory(module);
  }

  public static TicketEditUiState provideEditTicketUiState(CustomerEditScreenModule instance) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEditTicketUiState());
  }
}
