/*
 * Builds EmailUseCaseImpl objects from three dependency providers: the bootstrap repository, the
 * ticket repository and the bootstrap API. The providers are stored at construction and read only
 * when get is called. Each get asks every provider again and passes the results to newInstance,
 * which calls the constructor with the arguments in that fixed order.
 */
package com.dorvalin.ralrolor.backend.ticketField.emailConfig;

import com.dorvalin.ralrolor.backend.bootstrap.BootstrapApi;
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository;
import com.dorvalin.ralrolor.backend.ticket.repository.TicketRepository;

import javax.inject.Provider;

public final class EmailUseCaseImpl_Factory implements Provider<EmailUseCaseImpl> {
  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<BootstrapApi> bootstrapApiProvider;

  public EmailUseCaseImpl_Factory(
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<BootstrapApi> bootstrapApiProvider) {
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.bootstrapApiProvider = bootstrapApiProvider;
  }

  @Override
  public EmailUseCaseImpl get() {
    // Java evaluates these arguments left to right, so the providers are queried in that order and
    // any side effects of building a dependency happen in that order too.
    return newInstance(bootstrapRepositoryProvider.get(), ticketRepositoryProvider.get(), bootstrapApiProvider.get());
  }

  public static EmailUseCaseImpl_Factory create(
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<BootstrapApi> bootstrapApiProvider) {
    return new EmailUseCaseImpl_Factory(bootstrapRepositoryProvider, ticketRepositoryProvider, bootstrapApiProvider);
  }

  public static EmailUseCaseImpl newInstance(BootstrapRepository bootstrapRepository,
      TicketRepository ticketRepository, BootstrapApi bootstrapApi) {
    // Argument order must match the EmailUseCaseImpl constructor. Callers that already hold the
    // dependencies can use this without providers.
    return new EmailUseCaseImpl(bootstrapRepository, ticketRepository, bootstrapApi);
  }
}
