/*
 * Builds StatusUseCaseImpl objects from providers of a TicketFieldRepository and a TicketFieldApi.
 * The constructor only stores the providers. The dependencies are fetched on each get call and
 * handed to newInstance, so whether instances are shared depends on the providers passed in.
 */
package com.dorvalin.ralrolor.backend.ticketField.status;

import com.dorvalin.ralrolor.backend.ticketField.TicketFieldApi;
import com.dorvalin.ralrolor.backend.ticketField.TicketFieldRepository;

import javax.inject.Provider;

public final class StatusUseCaseImpl_Factory implements Provider<StatusUseCaseImpl> {
  private final Provider<TicketFieldRepository> ticketFieldRepositoryProvider;

  private final Provider<TicketFieldApi> ticketFieldApiProvider;

  public StatusUseCaseImpl_Factory(
      Provider<TicketFieldRepository> ticketFieldRepositoryProvider,
      Provider<TicketFieldApi> ticketFieldApiProvider) {
    this.ticketFieldRepositoryProvider = ticketFieldRepositoryProvider;
    this.ticketFieldApiProvider = ticketFieldApiProvider;
  }

  @Override
  public StatusUseCaseImpl get() {
    return newInstance(ticketFieldRepositoryProvider.get(), ticketFieldApiProvider.get());
  }

  public static StatusUseCaseImpl_Factory create(
      Provider<TicketFieldRepository> ticketFieldRepositoryProvider,
      Provider<TicketFieldApi> ticketFieldApiProvider) {
    // Unlike the factories that take no dependencies, create returns a new factory on every call
    // instead of a shared instance.
    return new StatusUseCaseImpl_Factory(ticketFieldRepositoryProvider, ticketFieldApiProvider);
  }

  public static StatusUseCaseImpl newInstance(TicketFieldRepository ticketFieldRepository,
      TicketFieldApi ticketFieldApi) {
    return new StatusUseCaseImpl(ticketFieldRepository, ticketFieldApi);
  }
}
