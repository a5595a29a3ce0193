package com.ralrolor.helpdesk.app.di.module.user;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a TicketController built from the FdClient. Other factories, such as the one for
 * TicketActionsController, depend on this binding.
 */
public final class LoggedInModule_TicketControllerFactory implements Factory<TicketController> {
  private final LoggedInModule module;

  private final Provider<FdClient> clientProvider;

  public LoggedInModule_TicketControllerFactory(LoggedInModule module,
      Provider<FdClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public TicketController get() {
    // The client is fetched on every call, not at construction.
    return ticketController(module, clientProvider.get());
  }

  public static LoggedInModule_TicketControllerFactory create(LoggedInModule module,
      Provider<FdClient> clientProvider) {
    return new LoggedInModule_TicketControllerFactory(module, clientProvider);
  }

  public static TicketController ticketController(LoggedInModule instance, FdClient client) {
    // A null result from the module method throws.
    return Preconditions.checkNotNullFromProvides(instance.ticketController(client));
  }
}
