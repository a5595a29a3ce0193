/*
 * Assembles TicketListUseCase from seven dependencies: the ticket list and local views
 * repositories, the bootstrap repository, a TicketUseCase, and use cases for property actions,
 * agent abilities and eligible actions. Each is held as a provider, so nothing is resolved until
 * get is called. Then get asks every provider once, in declaration order, and passes the results
 * to newInstance, which forwards them by position to the TicketListUseCase constructor. The
 * property-actions and eligible-actions providers can be the factories defined alongside, each
 * building from its own providers.
 */
package com.dorvalin.ralrolor.backend.ticketlist.usecase;

import com.dorvalin.ralrolor.backend.TicketUseCase;
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository;
import com.dorvalin.ralrolor.backend.ticket.usecase.AgentAbilitiesUseCase;
import com.dorvalin.ralrolor.backend.ticketlist.repository.TicketListRepository;
import com.dorvalin.ralrolor.backend.ticketlist.repository.TicketViewsLocalRepository;

import javax.inject.Provider;

public final class TicketListUseCase_Factory implements Provider<TicketListUseCase> {
  private final Provider<TicketListRepository> ticketListRepositoryProvider;

  private final Provider<TicketViewsLocalRepository> ticketViewsLocalRepositoryProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<TicketUseCase> ticketUseCaseProvider;

  private final Provider<PropertyActionsUseCase> propertyActionsUseCaseProvider;

  private final Provider<AgentAbilitiesUseCase> agentAbilitiesUseCaseProvider;

  private final Provider<TicketListEligibleActionsUseCase> ticketListEligibleActionsUseCaseProvider;

  /**
   * Each parameter has a distinct type, so any mismatch in order between create, this constructor
   * and newInstance is caught at compile time.
   */
  public TicketListUseCase_Factory(
      Provider<TicketListRepository> ticketListRepositoryProvider,
      Provider<TicketViewsLocalRepository> ticketViewsLocalRepositoryProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<TicketUseCase> ticketUseCaseProvider,
      Provider<PropertyActionsUseCase> propertyActionsUseCaseProvider,
      Provider<AgentAbilitiesUseCase> agentAbilitiesUseCaseProvider,
      Provider<TicketListEligibleActionsUseCase> ticketListEligibleActionsUseCaseProvider) {
    this.ticketListRepositoryProvider = ticketListRepositoryProvider;
    this.ticketViewsLocalRepositoryProvider = ticketViewsLocalRepositoryProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.ticketUseCaseProvider = ticketUseCaseProvider;
    this.propertyActionsUseCaseProvider = propertyActionsUseCaseProvider;
    this.agentAbilitiesUseCaseProvider = agentAbilitiesUseCaseProvider;
    this.ticketListEligibleActionsUseCaseProvider = ticketListEligibleActionsUseCaseProvider;
  }

  public static TicketListUseCase_Factory create(
      Provider<TicketListRepository> ticketListRepositoryProvider,
      Provider<TicketViewsLocalRepository> ticketViewsLocalRepositoryProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<TicketUseCase> ticketUseCaseProvider,
      Provider<PropertyActionsUseCase> propertyActionsUseCaseProvider,
      Provider<AgentAbilitiesUseCase> agentAbilitiesUseCaseProvider,
      Provider<TicketListEligibleActionsUseCase> ticketListEligibleActionsUseCaseProvider) {
    return new TicketListUseCase_Factory(
        ticketListRepositoryProvider,
        ticketViewsLocalRepositoryProvider,
        bootstrapRepositoryProvider,
        ticketUseCaseProvider,
        propertyActionsUseCaseProvider,
        agentAbilitiesUseCaseProvider,
        ticketListEligibleActionsUseCaseProvider);
  }

  /**
   * The arguments map by position onto the TicketListUseCase constructor; if that constructor
   * gains or reorders a parameter, this method, create, the constructor above and get must all
   * change together.
   */
  public static TicketListUseCase newInstance(TicketListRepository ticketListRepository,
      TicketViewsLocalRepository ticketViewsLocalRepository,
      BootstrapRepository bootstrapRepository, TicketUseCase ticketUseCase,
      PropertyActionsUseCase propertyActionsUseCase, AgentAbilitiesUseCase agentAbilitiesUseCase,
      TicketListEligibleActionsUseCase ticketListEligibleActionsUseCase) {
    return new TicketListUseCase(
        ticketListRepository, ticketViewsLocalRepository, bootstrapRepository, ticketUseCase, propertyActionsUseCase, agentAbilitiesUseCase, ticketListEligibleActionsUseCase);
  }

  @Override
  public TicketListUseCase get() {
    // The AgentAbilitiesUseCase passed here is fetched separately from any that the
    // property-actions or eligible-actions providers use internally, so whether they share one
    // instance depends on how those providers are set up.
    return newInstance(
        ticketListRepositoryProvider.get(),
        ticketViewsLocalRepositoryProvider.get(),
        bootstrapRepositoryProvider.get(),
        ticketUseCaseProvider.get(),
        propertyActionsUseCaseProvider.get(),
        agentAbilitiesUseCaseProvider.get(),
        ticketListEligibleActionsUseCaseProvider.get());
  }
}
