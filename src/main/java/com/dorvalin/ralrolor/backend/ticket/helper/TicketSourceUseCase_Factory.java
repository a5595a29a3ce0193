/*
 * Builds TicketSourceUseCase objects from a provider of TicketFieldRepository and a provider of
 * TicketFieldApi. create keeps the two providers; get takes one value from each and passes them to
 * newInstance, which calls the constructor. newInstance can be used on its own when both objects
 * are already at hand.
 */
package com.dorvalin.ralrolor.backend.ticket.helper;

import com.dorvalin.ralrolor.backend.ticketField.TicketFieldApi;
import com.dorvalin.ralrolor.backend.ticketField.TicketFieldRepository;

import javax.inject.Provider;

/**
 * Provider is implemented without a type argument, so these warnings are silenced; get still
 * returns TicketSourceUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketSourceUseCase_Factory implements Provider {
  private final Provider<TicketFieldRepository> ticketFieldRepositoryProvider;

  private final Provider<TicketFieldApi> ticketFieldApiProvider;

  public TicketSourceUseCase_Factory(Provider<TicketFieldRepository> ticketFieldRepositoryProvider,
      Provider<TicketFieldApi> ticketFieldApiProvider) {
    this.ticketFieldRepositoryProvider = ticketFieldRepositoryProvider;
    this.ticketFieldApiProvider = ticketFieldApiProvider;
  }

  @Override
  public TicketSourceUseCase get() {
    // Each call draws fresh values from both providers and builds a new TicketSourceUseCase.
    return newInstance(ticketFieldRepositoryProvider.get(), ticketFieldApiProvider.get());
  }

  public static TicketSourceUseCase_Factory create(
      Provider<TicketFieldRepository> ticketFieldRepositoryProvider,
      Provider<TicketFieldApi> ticketFieldApiProvider) {
    return new TicketSourceUseCase_Factory(ticketFieldRepositoryProvider, ticketFieldApiProvider);
  }

  public static TicketSourceUseCase newInstance(TicketFieldRepository ticketFieldRepository,
      TicketFieldApi ticketFieldApi) {
    return new TicketSourceUseCase(ticketFieldRepository, ticketFieldApi);
  }
}
