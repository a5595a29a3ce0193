/*
 * Supplies TicketDueDateUseCase objects on demand. create wraps a TicketRepository provider in
 * this factory, and each get call pulls a repository from it and hands it to newInstance, which
 * runs the constructor.
 */
package com.dorvalin.ralrolor.backend.ticketdetail.duedate;

import com.dorvalin.ralrolor.backend.ticket.repository.TicketRepository;

import javax.inject.Provider;

public final class TicketDueDateUseCase_Factory implements Provider<TicketDueDateUseCase> {
  private final Provider<TicketRepository> ticketRepositoryProvider;

  public TicketDueDateUseCase_Factory(Provider<TicketRepository> ticketRepositoryProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  public static TicketDueDateUseCase_Factory create(
      Provider<TicketRepository> ticketRepositoryProvider) {
    return new TicketDueDateUseCase_Factory(ticketRepositoryProvider);
  }

  public static TicketDueDateUseCase newInstance(TicketRepository ticketRepository) {
    return new TicketDueDateUseCase(ticketRepository);
  }

  @Override
  public TicketDueDateUseCase get() {
    // The repository is fetched when get runs, not when the factory is built, so each new use case
    // gets whatever the provider returns at that moment.
    return newInstance(ticketRepositoryProvider.get());
  }
}
