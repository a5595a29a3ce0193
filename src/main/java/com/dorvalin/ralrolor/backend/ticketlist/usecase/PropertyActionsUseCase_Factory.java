/*
 * Provides PropertyActionsUseCase instances built from a TicketViewsLocalRepository and an
 * AgentAbilitiesUseCase, each obtained from its own provider. The providers are only stored until
 * get is called; then both are queried and their results are passed to newInstance in the
 * constructor's order.
 */
package com.dorvalin.ralrolor.backend.ticketlist.usecase;

import com.dorvalin.ralrolor.backend.ticket.usecase.AgentAbilitiesUseCase;
import com.dorvalin.ralrolor.backend.ticketlist.repository.TicketViewsLocalRepository;

import javax.inject.Provider;

public final class PropertyActionsUseCase_Factory implements Provider<PropertyActionsUseCase> {
  private final Provider<TicketViewsLocalRepository> ticketViewsLocalRepositoryProvider;

  private final Provider<AgentAbilitiesUseCase> agentAbilitiesUseCaseProvider;

  public PropertyActionsUseCase_Factory(
      Provider<TicketViewsLocalRepository> ticketViewsLocalRepositoryProvider,
      Provider<AgentAbilitiesUseCase> agentAbilitiesUseCaseProvider) {
    this.ticketViewsLocalRepositoryProvider = ticketViewsLocalRepositoryProvider;
    this.agentAbilitiesUseCaseProvider = agentAbilitiesUseCaseProvider;
  }

  public static PropertyActionsUseCase_Factory create(
      Provider<TicketViewsLocalRepository> ticketViewsLocalRepositoryProvider,
      Provider<AgentAbilitiesUseCase> agentAbilitiesUseCaseProvider) {
    return new PropertyActionsUseCase_Factory(
        ticketViewsLocalRepositoryProvider,
        agentAbilitiesUseCaseProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case directly, without any
   * providers; get also routes through here.
   */
  public static PropertyActionsUseCase newInstance(
      TicketViewsLocalRepository ticketViewsLocalRepository,
      AgentAbilitiesUseCase agentAbilitiesUseCase) {
    return new PropertyActionsUseCase(ticketViewsLocalRepository, agentAbilitiesUseCase);
  }

  @Override
  public PropertyActionsUseCase get() {
    // The constructor stores providers without checking them, so a null provider only surfaces
    // here, as a NullPointerException, when get runs.
    return newInstance(
        ticketViewsLocalRepositoryProvider.get(), agentAbilitiesUseCaseProvider.get());
  }
}
