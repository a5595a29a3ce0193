package com.dorvalin.ralrolor.backend.ticket.repository;

import com.dorvalin.ralrolor.backend.ticket.api.TicketActionApi;

import inject.AbstractHomeActivityInjector;

/**
 * Each get() builds a new TicketActionRepositoryImpl. It takes the TicketActionApi from the
 * provider at that moment, not when this factory is built.
 */
public final class TicketActionRepositoryImpl_Factory implements AbstractHomeActivityInjector {
  private final AbstractHomeActivityInjector<TicketActionApi> ticketActionApiProvider;

  public TicketActionRepositoryImpl_Factory(
      AbstractHomeActivityInjector<TicketActionApi> ticketActionApiProvider) {
    this.ticketActionApiProvider = ticketActionApiProvider;
  }

  @Override
  public TicketActionRepositoryImpl get() {
    return newInstance(ticketActionApiProvider.get());
  }

  public static TicketActionRepositoryImpl_Factory create(
      AbstractHomeActivityInjector<TicketActionApi> ticketActionApiProvider) {
    return new TicketActionRepositoryImpl_Factory(ticketActionApiProvider);
  }

  /**
   * Builds the repository directly from an api instance, with no provider involved.
   */
  public static TicketActionRepositoryImpl newInstance(TicketActionApi ticketActionApi) {
    return new TicketActionRepositoryImpl(ticketActionApi);
  }
}
