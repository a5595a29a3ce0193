/*
 * Builds StatusFinder objects from a provider of TicketFieldRepository and a provider of
 * TicketFieldApi. create stores both providers, and get draws one value from each and passes them
 * to newInstance, which calls the StatusFinder constructor. newInstance also serves callers that
 * already hold both objects.
 */
package com.dorvalin.ralrolor.backend.ticket.helper;

import com.dorvalin.ralrolor.backend.ticketField.TicketFieldApi;
import com.dorvalin.ralrolor.backend.ticketField.TicketFieldRepository;

import javax.inject.Provider;

/**
 * Provider is implemented without a type argument, hence the suppressed warnings; get still
 * returns StatusFinder.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatusFinder_Factory implements Provider {
  private final Provider<TicketFieldRepository> ticketFieldRepositoryProvider;

  private final Provider<TicketFieldApi> ticketFieldApiProvider;

  public StatusFinder_Factory(Provider<TicketFieldRepository> ticketFieldRepositoryProvider,
      Provider<TicketFieldApi> ticketFieldApiProvider) {
    this.ticketFieldRepositoryProvider = ticketFieldRepositoryProvider;
    this.ticketFieldApiProvider = ticketFieldApiProvider;
  }

  @Override
  public StatusFinder get() {
    // Both providers are asked on every call, so each call builds a new StatusFinder.
    return newInstance(ticketFieldRepositoryProvider.get(), ticketFieldApiProvider.get());
  }

  public static StatusFinder_Factory create(
      Provider<TicketFieldRepository> ticketFieldRepositoryProvider,
      Provider<TicketFieldApi> ticketFieldApiProvider) {
    return new StatusFinder_Factory(ticketFieldRepositoryProvider, ticketFieldApiProvider);
  }

  public static StatusFinder newInstance(TicketFieldRepository ticketFieldRepository,
      TicketFieldApi ticketFieldApi) {
    return new StatusFinder(ticketFieldRepository, ticketFieldApi);
  }
}
