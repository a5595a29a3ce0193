package com.dorvalin.ralrolor.backend.ticket.usecase;

import inject.AbstractHomeActivityInjector;

/**
 * Builds a TicketEligibleActionsUseCase from ticket abilities, which in turn bring in agent and
 * account abilities through their own providers.
 */
public final class TicketEligibleActionsUseCase_Factory implements AbstractHomeActivityInjector<TicketEligibleActionsUseCase> {
  private final AbstractHomeActivityInjector<TicketAbilitiesUseCase> ticketAbilitiesUseCaseProvider;

  public TicketEligibleActionsUseCase_Factory(
      AbstractHomeActivityInjector<TicketAbilitiesUseCase> ticketAbilitiesUseCaseProvider) {
    this.ticketAbilitiesUseCaseProvider = ticketAbilitiesUseCaseProvider;
  }

  public static TicketEligibleActionsUseCase_Factory create(
      AbstractHomeActivityInjector<TicketAbilitiesUseCase> ticketAbilitiesUseCaseProvider) {
    return new TicketEligibleActionsUseCase_Factory(ticketAbilitiesUseCaseProvider);
  }

  public static TicketEligibleActionsUseCase newInstance(
      TicketAbilitiesUseCase ticketAbilitiesUseCase) {
    return new TicketEligibleActionsUseCase(ticketAbilitiesUseCase);
  }

  @Override
  public TicketEligibleActionsUseCase get() {
    // Nothing is cached; every call yields a new use case.
    return newInstance(ticketAbilitiesUseCaseProvider.get());
  }
}
