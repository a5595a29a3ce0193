/*
 * Exposes the edit screen module's provideEditTicketUiState method as a Dagger Factory. get()
 * delegates to the static helper, which calls the module and throws on a null result.
 */
package com.ralrolor.helpdesk.app.di.module.user.servicetask;

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketEditUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceTaskEditScreenModule_ProvideEditTicketUiStateFactory implements Factory<TicketEditUiState> {
  private final ServiceTaskEditScreenModule module;

  public ServiceTaskEditScreenModule_ProvideEditTicketUiStateFactory(
      ServiceTaskEditScreenModule module) {
    this.module = module;
  }

  /**
   * Every call creates a new TicketEditUiState, because neither this factory nor the module keeps
   * one.
   */
  @Override
  public TicketEditUiState get() {
    return provideEditTicketUiState(module);
  }

  public static ServiceTaskEditScreenModule_ProvideEditTicketUiStateFactory create(
      ServiceTaskEditScreenModule module) {
    return new ServiceTaskEditScreenModule_ProvideEditTicketUiStateFactory(module);
  }

  public static TicketEditUiState provideEditTicketUiState(ServiceTaskEditScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEditTicketUiState());
  }
}
