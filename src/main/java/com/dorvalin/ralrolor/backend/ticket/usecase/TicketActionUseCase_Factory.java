/*
 * Builds a new TicketActionUseCase each time get() runs, pulling its TicketActionRepository from
 * the provider captured at construction.
 */
package com.dorvalin.ralrolor.backend.ticket.usecase;

import com.dorvalin.ralrolor.backend.ticket.repository.TicketActionRepository;

import javax.inject.Provider;

public final class TicketActionUseCase_Factory implements Provider<TicketActionUseCase> {
  /**
   * Not read until get(). A failing provider, or a null it returns that is then passed on to the
   * use case constructor, only shows up when a use case is first requested.
   */
  private final Provider<TicketActionRepository> ticketActionRepositoryProvider;

  public TicketActionUseCase_Factory(
      Provider<TicketActionRepository> ticketActionRepositoryProvider) {
    this.ticketActionRepositoryProvider = ticketActionRepositoryProvider;
  }

  public static TicketActionUseCase_Factory create(
      Provider<TicketActionRepository> ticketActionRepositoryProvider) {
    return new TicketActionUseCase_Factory(ticketActionRepositoryProvider);
  }

  public static TicketActionUseCase newInstance(TicketActionRepository ticketActionRepository) {
    return new TicketActionUseCase(ticketActionRepository);
  }

  @Override
  public TicketActionUseCase get() {
    return newInstance(ticketActionRepositoryProvider.get());
  }
}
