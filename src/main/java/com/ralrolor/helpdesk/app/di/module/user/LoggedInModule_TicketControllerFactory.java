/*
 * Wraps LoggedInModule.ticketController as a Factory. It stores providers for the client and the
 * two ticket use cases, resolves all three when get() runs, and passes them to the static
 * ticketController method. That method checks the module's result for null.
 */
package com.ralrolor.helpdesk.app.di.module.user;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.ticketlist.usecase.TicketListUseCase;
import com.dorvalin.ralrolor.backend.ticketlist.usecase.TicketViewsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a TicketController built from the FdClient and the ticket list and views use cases. Other factories, such as the one for
 * TicketActionsController, depend on this binding.
 */
public final class LoggedInModule_TicketControllerFactory implements Factory<TicketController> {
  private final LoggedInModule module;

  /**
   * Supplies the FdClient. This is the first of the three dependencies to be resolved in get().
   */
  private final Provider<FdClient> clientProvider;

  /**
   * Supplies the use case for the ticket list. It is resolved after the client.
   */
  private final Provider<TicketListUseCase> ticketListUseCaseProvider;

  /**
   * Supplies the use case for ticket views. It is resolved last.
   */
  private final Provider<TicketViewsUseCase> ticketViewsUseCaseProvider;

  public LoggedInModule_TicketControllerFactory(LoggedInModule module,
      Provider<FdClient> clientProvider, Provider<TicketListUseCase> ticketListUseCaseProvider,
      Provider<TicketViewsUseCase> ticketViewsUseCaseProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.ticketListUseCaseProvider = ticketListUseCaseProvider;
    this.ticketViewsUseCaseProvider = ticketViewsUseCaseProvider;
  }

  @Override
  public TicketController get() {
    // The client and use cases are fetched on every call, not at construction.
    return ticketController(module, clientProvider.get(), ticketListUseCaseProvider.get(),
        ticketViewsUseCaseProvider.get());
  }

  /**
   * Only stores the three providers. None of them is resolved until get() is called on the
   * returned factory.
   */
  public static LoggedInModule_TicketControllerFactory create(LoggedInModule module,
      Provider<FdClient> clientProvider, Provider<TicketListUseCase> ticketListUseCaseProvider,
      Provider<TicketViewsUseCase> ticketViewsUseCaseProvider) {
    return new LoggedInModule_TicketControllerFactory(module, clientProvider,
        ticketListUseCaseProvider, ticketViewsUseCaseProvider);
  }

  /**
   * The arguments go to the module in the order client, list use case, views use case. If
   * checkNotNullFromProvides finds a null result, it throws a NullPointerException.
   */
  public static TicketController ticketController(LoggedInModule instance, FdClient client,
      TicketListUseCase ticketListUseCase, TicketViewsUseCase ticketViewsUseCase) {
    return Preconditions.checkNotNullFromProvides(
        instance.ticketController(client, ticketListUseCase, ticketViewsUseCase));
  }
}
