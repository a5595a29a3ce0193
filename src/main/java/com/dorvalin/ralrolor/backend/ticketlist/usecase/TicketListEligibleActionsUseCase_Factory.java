/*
 * Builds TicketListEligibleActionsUseCase objects from the same two dependencies that
 * PropertyActionsUseCase_Factory uses, a TicketViewsLocalRepository and an AgentAbilitiesUseCase.
 * Providers for both are stored by the constructor or by create, and each get call resolves them
 * and constructs a new use case through newInstance.
 */
package com.dorvalin.ralrolor.backend.ticketlist.usecase;

import com.dorvalin.ralrolor.backend.ticket.usecase.AgentAbilitiesUseCase;
import com.dorvalin.ralrolor.backend.ticketlist.repository.TicketViewsLocalRepository;

import javax.inject.Provider;

/**
 * Implementing Provider lets this factory stand wherever a Provider of this use case is expected,
 * including as an argument to TicketListUseCase_Factory.
 */
public final class TicketListEligibleActionsUseCase_Factory implements Provider<TicketListEligibleActionsUseCase> {
  private final Provider<TicketViewsLocalRepository> ticketViewsLocalRepositoryProvider;

  private final Provider<AgentAbilitiesUseCase> agentAbilitiesUseCaseProvider;

  public TicketListEligibleActionsUseCase_Factory(
      Provider<TicketViewsLocalRepository> ticketViewsLocalRepositoryProvider,
      Provider<AgentAbilitiesUseCase> agentAbilitiesUseCaseProvider) {
    this.ticketViewsLocalRepositoryProvider = ticketViewsLocalRepositoryProvider;
    this.agentAbilitiesUseCaseProvider = agentAbilitiesUseCaseProvider;
  }

  public static TicketListEligibleActionsUseCase_Factory create(
      Provider<TicketViewsLocalRepository> ticketViewsLocalRepositoryProvider,
      Provider<AgentAbilitiesUseCase> agentAbilitiesUseCaseProvider) {
    return new TicketListEligibleActionsUseCase_Factory(
        ticketViewsLocalRepositoryProvider,
        agentAbilitiesUseCaseProvider);
  }

  public static TicketListEligibleActionsUseCase newInstance(
      TicketViewsLocalRepository ticketViewsLocalRepository,
      AgentAbilitiesUseCase agentAbilitiesUseCase) {
    return new TicketListEligibleActionsUseCase(ticketViewsLocalRepository, agentAbilitiesUseCase);
  }

  @Override
  public TicketListEligibleActionsUseCase get() {
    // The repository provider is queried before the abilities provider, matching the constructor's
    // parameter order.
    return newInstance(
        ticketViewsLocalRepositoryProvider.get(), agentAbilitiesUseCaseProvider.get());
  }
}
