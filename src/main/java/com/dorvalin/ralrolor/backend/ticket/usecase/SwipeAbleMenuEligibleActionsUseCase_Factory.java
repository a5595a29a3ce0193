/*
 * Assembles SwipeAbleMenuEligibleActionsUseCase objects from a TicketAbilitiesUseCase provider and
 * an AgentAbilitiesUseCase provider. Nothing is resolved at construction. Each get() pulls one
 * value from each provider and forwards them to newInstance, which calls the constructor, giving a
 * new use case per call.
 */
package com.dorvalin.ralrolor.backend.ticket.usecase;

import javax.inject.Provider;

public final class SwipeAbleMenuEligibleActionsUseCase_Factory
    implements Provider<SwipeAbleMenuEligibleActionsUseCase> {
  /**
   * Held for the life of the factory and read on every get(). If what it returns changes, later
   * use cases get the new value, while ones already built keep the old one.
   */
  private final Provider<TicketAbilitiesUseCase> ticketAbilitiesUseCaseProvider;

  private final Provider<AgentAbilitiesUseCase> agentAbilitiesUseCaseProvider;

  public SwipeAbleMenuEligibleActionsUseCase_Factory(
      Provider<TicketAbilitiesUseCase> ticketAbilitiesUseCaseProvider,
      Provider<AgentAbilitiesUseCase> agentAbilitiesUseCaseProvider) {
    this.ticketAbilitiesUseCaseProvider = ticketAbilitiesUseCaseProvider;
    this.agentAbilitiesUseCaseProvider = agentAbilitiesUseCaseProvider;
  }

  public static SwipeAbleMenuEligibleActionsUseCase_Factory create(
      Provider<TicketAbilitiesUseCase> ticketAbilitiesUseCaseProvider,
      Provider<AgentAbilitiesUseCase> agentAbilitiesUseCaseProvider) {
    return new SwipeAbleMenuEligibleActionsUseCase_Factory(
        ticketAbilitiesUseCaseProvider, agentAbilitiesUseCaseProvider);
  }

  public static SwipeAbleMenuEligibleActionsUseCase newInstance(
      TicketAbilitiesUseCase ticketAbilitiesUseCase,
      AgentAbilitiesUseCase agentAbilitiesUseCase) {
    return new SwipeAbleMenuEligibleActionsUseCase(
        ticketAbilitiesUseCase, agentAbilitiesUseCase);
  }

  @Override
  public SwipeAbleMenuEligibleActionsUseCase get() {
    return newInstance(ticketAbilitiesUseCaseProvider.get(), agentAbilitiesUseCaseProvider.get());
  }
}
