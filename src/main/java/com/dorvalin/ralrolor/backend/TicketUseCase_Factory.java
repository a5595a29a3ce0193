/*
 * Supplies TicketUseCase instances built from nine collaborators covering status, ticket source,
 * SLA status, agents, groups, eligible actions, tags, swipe-menu actions and abilities. Apart from
 * the Providers it stores, the factory holds no state. get resolves every Provider in declaration
 * order on each call and feeds the results to newInstance, the only caller of the TicketUseCase
 * constructor. create is a static shortcut that forwards its arguments to the constructor
 * unchanged.
 */
package com.dorvalin.ralrolor.backend;

import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.AgentUseCase;
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.GroupUseCase;
import com.dorvalin.ralrolor.backend.ticket.helper.SlaStatus;
import com.dorvalin.ralrolor.backend.ticket.helper.TicketSourceUseCase;
import com.dorvalin.ralrolor.backend.ticket.usecase.SwipeAbleMenuEligibleActionsUseCase;
import com.dorvalin.ralrolor.backend.ticket.usecase.TicketAbilitiesUseCase;
import com.dorvalin.ralrolor.backend.ticket.usecase.TicketEligibleActionsUseCase;
import com.dorvalin.ralrolor.backend.ticket.usecase.TicketTagsUseCase;
import com.dorvalin.ralrolor.backend.ticketField.status.StatusUseCase;

import javax.inject.Provider;

/**
 * Holds one Provider per TicketUseCase constructor parameter and builds the use case on demand.
 */
public final class TicketUseCase_Factory implements Provider<TicketUseCase> {
  /**
   * The nine Provider fields follow the order of TicketUseCase's constructor parameters. Adding a
   * dependency means adding a field, a parameter to the constructor, create and newInstance, and a
   * get() call in the matching position.
   */
  private final Provider<StatusUseCase> statusUseCaseProvider;

  private final Provider<TicketSourceUseCase> ticketSourceUseCaseProvider;

  private final Provider<SlaStatus> slaStatusProvider;

  private final Provider<AgentUseCase> agentUseCaseProvider;

  private final Provider<GroupUseCase> groupUseCaseProvider;

  private final Provider<TicketEligibleActionsUseCase> ticketEligibleActionsUseCaseProvider;

  private final Provider<TicketTagsUseCase> ticketTagsUseCaseProvider;

  private final Provider<SwipeAbleMenuEligibleActionsUseCase> swipeAbleMenuEligibleActionsUseCaseProvider;

  private final Provider<TicketAbilitiesUseCase> ticketAbilitiesUseCaseProvider;

  /**
   * Parameter order here matches create and newInstance. Each Provider is only stored and is not
   * resolved until get is called.
   */
  public TicketUseCase_Factory(Provider<StatusUseCase> statusUseCaseProvider,
      Provider<TicketSourceUseCase> ticketSourceUseCaseProvider,
      Provider<SlaStatus> slaStatusProvider,
      Provider<AgentUseCase> agentUseCaseProvider,
      Provider<GroupUseCase> groupUseCaseProvider,
      Provider<TicketEligibleActionsUseCase> ticketEligibleActionsUseCaseProvider,
      Provider<TicketTagsUseCase> ticketTagsUseCaseProvider,
      Provider<SwipeAbleMenuEligibleActionsUseCase> swipeAbleMenuEligibleActionsUseCaseProvider,
      Provider<TicketAbilitiesUseCase> ticketAbilitiesUseCaseProvider) {
    this.statusUseCaseProvider = statusUseCaseProvider;
    this.ticketSourceUseCaseProvider = ticketSourceUseCaseProvider;
    this.slaStatusProvider = slaStatusProvider;
    this.agentUseCaseProvider = agentUseCaseProvider;
    this.groupUseCaseProvider = groupUseCaseProvider;
    this.ticketEligibleActionsUseCaseProvider = ticketEligibleActionsUseCaseProvider;
    this.ticketTagsUseCaseProvider = ticketTagsUseCaseProvider;
    this.swipeAbleMenuEligibleActionsUseCaseProvider = swipeAbleMenuEligibleActionsUseCaseProvider;
    this.ticketAbilitiesUseCaseProvider = ticketAbilitiesUseCaseProvider;
  }

  @Override
  public TicketUseCase get() {
    // Providers are resolved left to right, so any work their get methods do happens in that
    // order. All nine are fetched on every call, and each call yields a new TicketUseCase.
    return newInstance(statusUseCaseProvider.get(), ticketSourceUseCaseProvider.get(), slaStatusProvider.get(), agentUseCaseProvider.get(), groupUseCaseProvider.get(), ticketEligibleActionsUseCaseProvider.get(), ticketTagsUseCaseProvider.get(), swipeAbleMenuEligibleActionsUseCaseProvider.get(), ticketAbilitiesUseCaseProvider.get());
  }

  /**
   * Adds nothing beyond the constructor call: no checks and no caching of the factory.
   */
  public static TicketUseCase_Factory create(
      Provider<StatusUseCase> statusUseCaseProvider,
      Provider<TicketSourceUseCase> ticketSourceUseCaseProvider,
      Provider<SlaStatus> slaStatusProvider,
      Provider<AgentUseCase> agentUseCaseProvider,
      Provider<GroupUseCase> groupUseCaseProvider,
      Provider<TicketEligibleActionsUseCase> ticketEligibleActionsUseCaseProvider,
      Provider<TicketTagsUseCase> ticketTagsUseCaseProvider,
      Provider<SwipeAbleMenuEligibleActionsUseCase> swipeAbleMenuEligibleActionsUseCaseProvider,
      Provider<TicketAbilitiesUseCase> ticketAbilitiesUseCaseProvider) {
    return new TicketUseCase_Factory(statusUseCaseProvider, ticketSourceUseCaseProvider, slaStatusProvider, agentUseCaseProvider, groupUseCaseProvider, ticketEligibleActionsUseCaseProvider, ticketTagsUseCaseProvider, swipeAbleMenuEligibleActionsUseCaseProvider, ticketAbilitiesUseCaseProvider);
  }

  /**
   * Runs the TicketUseCase constructor with the nine already-resolved objects, in the same order,
   * without checking any of them for null. Use it when the collaborators are already at hand.
   */
  public static TicketUseCase newInstance(StatusUseCase statusUseCase,
      TicketSourceUseCase ticketSourceUseCase, SlaStatus slaStatus, AgentUseCase agentUseCase,
      GroupUseCase groupUseCase, TicketEligibleActionsUseCase ticketEligibleActionsUseCase,
      TicketTagsUseCase ticketTagsUseCase,
      SwipeAbleMenuEligibleActionsUseCase swipeAbleMenuEligibleActionsUseCase,
      TicketAbilitiesUseCase ticketAbilitiesUseCase) {
    return new TicketUseCase(statusUseCase, ticketSourceUseCase, slaStatus, agentUseCase, groupUseCase, ticketEligibleActionsUseCase, ticketTagsUseCase, swipeAbleMenuEligibleActionsUseCase, ticketAbilitiesUseCase);
  }
}
