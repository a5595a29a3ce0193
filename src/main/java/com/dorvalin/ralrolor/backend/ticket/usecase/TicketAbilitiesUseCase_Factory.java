/*
 * Produces TicketAbilitiesUseCase objects, each constructed in get() around the
 * AgentAbilitiesUseCase obtained from the stored provider at call time. create and the constructor
 * only keep the provider.
 */
package com.dorvalin.ralrolor.backend.ticket.usecase;

import javax.inject.Provider;

public final class TicketAbilitiesUseCase_Factory
    implements Provider<TicketAbilitiesUseCase> {
  private final Provider<AgentAbilitiesUseCase> agentAbilitiesUseCaseProvider;

  public TicketAbilitiesUseCase_Factory(
      Provider<AgentAbilitiesUseCase> agentAbilitiesUseCaseProvider) {
    this.agentAbilitiesUseCaseProvider = agentAbilitiesUseCaseProvider;
  }

  public static TicketAbilitiesUseCase_Factory create(
      Provider<AgentAbilitiesUseCase> agentAbilitiesUseCaseProvider) {
    return new TicketAbilitiesUseCase_Factory(agentAbilitiesUseCaseProvider);
  }

  public static TicketAbilitiesUseCase newInstance(AgentAbilitiesUseCase agentAbilitiesUseCase) {
    return new TicketAbilitiesUseCase(agentAbilitiesUseCase);
  }

  @Override
  public TicketAbilitiesUseCase get() {
    // Every call gives a new use case, while the agent abilities dependency is as shared or as new
    // as its provider makes it.
    return newInstance(agentAbilitiesUseCaseProvider.get());
  }
}
