/*
 * Provides TicketStatusChoicesUseCase objects built from a StatusUseCase and a TicketFieldApi. The
 * constructor or create captures both providers, and only get() resolves them, the status use case
 * first and then the field API. newInstance then constructs a new use case for that call.
 */
package com.dorvalin.ralrolor.backend.ticket.usecase;

import com.dorvalin.ralrolor.backend.ticketField.TicketFieldApi;
import com.dorvalin.ralrolor.backend.ticketField.status.StatusUseCase;

import javax.inject.Provider;

public final class TicketStatusChoicesUseCase_Factory
    implements Provider<TicketStatusChoicesUseCase> {
  private final Provider<StatusUseCase> statusUseCaseProvider;

  private final Provider<TicketFieldApi> ticketFieldApiProvider;

  public TicketStatusChoicesUseCase_Factory(Provider<StatusUseCase> statusUseCaseProvider,
      Provider<TicketFieldApi> ticketFieldApiProvider) {
    this.statusUseCaseProvider = statusUseCaseProvider;
    this.ticketFieldApiProvider = ticketFieldApiProvider;
  }

  public static TicketStatusChoicesUseCase_Factory create(
      Provider<StatusUseCase> statusUseCaseProvider,
      Provider<TicketFieldApi> ticketFieldApiProvider) {
    return new TicketStatusChoicesUseCase_Factory(statusUseCaseProvider, ticketFieldApiProvider);
  }

  /**
   * The two dependencies are forwarded to the constructor in this order; swapping the parameters
   * here would not compile because their types differ.
   */
  public static TicketStatusChoicesUseCase newInstance(StatusUseCase statusUseCase,
      TicketFieldApi ticketFieldApi) {
    return new TicketStatusChoicesUseCase(statusUseCase, ticketFieldApi);
  }

  @Override
  public TicketStatusChoicesUseCase get() {
    return newInstance(statusUseCaseProvider.get(), ticketFieldApiProvider.get());
  }
}
