/*
 * Provider that builds a TicketActionRepositoryImpl from the TicketActionApi its wrapped provider
 * supplies; create wraps that provider, and newInstance builds directly from an api.
 */
package com.dorvalin.ralrolor.backend.ticket.repository;

import com.dorvalin.ralrolor.backend.ticket.api.TicketActionApi;

import javax.inject.Provider;

public final class TicketActionRepositoryImpl_Factory implements Provider {
  private final Provider<TicketActionApi> ticketActionApiProvider;

  public TicketActionRepositoryImpl_Factory(
      Provider<TicketActionApi> ticketActionApiProvider) {
    this.ticketActionApiProvider = ticketActionApiProvider;
  }

  @Override
  public TicketActionRepositoryImpl get() {
    // Each call fetches the api again and constructs a new repository, so whether the api instance
    // is shared depends only on the wrapped provider.
    return newInstance(ticketActionApiProvider.get());
  }

  public static TicketActionRepositoryImpl_Factory create(
      Provider<TicketActionApi> ticketActionApiProvider) {
    return new TicketActionRepositoryImpl_Factory(ticketActionApiProvider);
  }

  public static TicketActionRepositoryImpl newInstance(TicketActionApi ticketActionApi) {
    return new TicketActionRepositoryImpl(ticketActionApi);
  }
}
