/*
 * Provider that builds a TicketRepositoryImpl from the TicketApi its wrapped provider supplies;
 * newInstance builds directly from a given api.
 */
package com.dorvalin.ralrolor.backend.ticket.repository;

import com.dorvalin.ralrolor.backend.ticket.api.TicketApi;

import javax.inject.Provider;

public final class TicketRepositoryImpl_Factory implements Provider {
  private final Provider<TicketApi> ticketApiProvider;

  public TicketRepositoryImpl_Factory(Provider<TicketApi> ticketApiProvider) {
    this.ticketApiProvider = ticketApiProvider;
  }

  @Override
  public TicketRepositoryImpl get() {
    // A new repository is created on every call; this class does no caching.
    return newInstance(ticketApiProvider.get());
  }

  public static TicketRepositoryImpl_Factory create(
      Provider<TicketApi> ticketApiProvider) {
    return new TicketRepositoryImpl_Factory(ticketApiProvider);
  }

  public static TicketRepositoryImpl newInstance(TicketApi ticketApi) {
    return new TicketRepositoryImpl(ticketApi);
  }
}
