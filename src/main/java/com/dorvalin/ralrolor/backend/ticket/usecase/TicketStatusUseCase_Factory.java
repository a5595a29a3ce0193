/*
 * Creates TicketStatusUseCase objects around a TicketStatusChoicesUseCase fetched from the stored
 * provider; every get() call resolves that dependency again and constructs a new use case.
 */
package com.dorvalin.ralrolor.backend.ticket.usecase;

import javax.inject.Provider;

public final class TicketStatusUseCase_Factory
    implements Provider<TicketStatusUseCase> {
  /**
   * Kept for the factory's lifetime and not queried until get(), so building the factory only
   * assigns this field and never touches the choices use case.
   */
  private final Provider<TicketStatusChoicesUseCase> ticketStatusChoicesUseCaseProvider;

  public TicketStatusUseCase_Factory(
      Provider<TicketStatusChoicesUseCase> ticketStatusChoicesUseCaseProvider) {
    this.ticketStatusChoicesUseCaseProvider = ticketStatusChoicesUseCaseProvider;
  }

  public static TicketStatusUseCase_Factory create(
      Provider<TicketStatusChoicesUseCase> ticketStatusChoicesUseCaseProvider) {
    return new TicketStatusUseCase_Factory(ticketStatusChoicesUseCaseProvider);
  }

  public static TicketStatusUseCase newInstance(
      TicketStatusChoicesUseCase ticketStatusChoicesUseCase) {
    return new TicketStatusUseCase(ticketStatusChoicesUseCase);
  }

  @Override
  public TicketStatusUseCase get() {
    return newInstance(ticketStatusChoicesUseCaseProvider.get());
  }
}
