/*
 * Supplies TicketEligibleActionsUseCase objects. Each get() call obtains a TicketAbilitiesUseCase
 * from the stored provider and passes it to newInstance, which constructs a new use case.
 */
package com.dorvalin.ralrolor.backend.ticket.usecase;

import javax.inject.Provider;

public final class TicketEligibleActionsUseCase_Factory implements Provider<TicketEligibleActionsUseCase> {
  private final Provider<TicketAbilitiesUseCase> ticketAbilitiesUseCaseProvider;

  public TicketEligibleActionsUseCase_Factory(
      Provider<TicketAbilitiesUseCase> ticketAbilitiesUseCaseProvider) {
    this.ticketAbilitiesUseCaseProvider = ticketAbilitiesUseCaseProvider;
  }

  public static TicketEligibleActionsUseCase_Factory create(
      Provider<TicketAbilitiesUseCase> ticketAbilitiesUseCaseProvider) {
    return new TicketEligibleActionsUseCase_Factory(ticketAbilitiesUseCaseProvider);
  }

  /**
   * Usable without any provider when a TicketAbilitiesUseCase is already at hand; it does no
   * checks and simply calls the constructor.
   */
  public static TicketEligibleActionsUseCase newInstance(
      TicketAbilitiesUseCase ticketAbilitiesUseCase) {
    return new TicketEligibleActionsUseCase(ticketAbilitiesUseCase);
  }

  @Override
  public TicketEligibleActionsUseCase get() {
    return newInstance(ticketAbilitiesUseCaseProvider.get());
  }
}
