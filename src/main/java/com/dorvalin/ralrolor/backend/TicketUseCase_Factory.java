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

import ig.a_2;

/**
 * Holds one a_2 per TicketUseCase constructor parameter and builds the use case on demand.
 */
public final class TicketUseCase_Factory implements a_2<TicketUseCase> {
  private final a_2<StatusUseCase> statusUseCaseProvider;

  private final a_2<TicketSourceUseCase> ticketSourceUseCaseProvider;

  private final a_2<SlaStatus> slaStatusProvider;

  private final a_2<AgentUseCase> agentUseCaseProvider;

  private final a_2<GroupUseCase> groupUseCaseProvider;

  private final a_2<TicketEligibleActionsUseCase> ticketEligibleActionsUseCaseProvider;

  private final a_2<TicketTagsUseCase> ticketTagsUseCaseProvider;

  private final a_2<SwipeAbleMenuEligibleActionsUseCase> swipeAbleMenuEligibleActionsUseCaseProvider;

  private final a_2<TicketAbilitiesUseCase> ticketAbilitiesUseCaseProvider;

  /**
   * Only stores the arguments; no get() is called until this factory's own get() runs.
   */
  public TicketUseCase_Factory(a_2<StatusUseCase> statusUseCaseProvider,
      a_2<TicketSourceUseCase> ticketSourceUseCaseProvider,
      a_2<SlaStatus> slaStatusProvider,
      a_2<AgentUseCase> agentUseCaseProvider,
      a_2<GroupUseCase> groupUseCaseProvider,
      a_2<TicketEligibleActionsUseCase> ticketEligibleActionsUseCaseProvider,
      a_2<TicketTagsUseCase> ticketTagsUseCaseProvider,
      a_2<SwipeAbleMenuEligibleActionsUseCase> swipeAbleMenuEligibleActionsUseCaseProvider,
      a_2<TicketAbilitiesUseCase> ticketAbilitiesUseCaseProvider) {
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
    // Arguments run left to right, so the nine get() calls happen in field order, once each per
    // call. An exception from any dependency stops construction, and a new TicketUseCase is built
    // every time.
    return newInstance(statusUseCaseProvider.get(), ticketSourceUseCaseProvider.get(), slaStatusProvider.get(), agentUseCaseProvider.get(), groupUseCaseProvider.get(), ticketEligibleActionsUseCaseProvider.get(), ticketTagsUseCaseProvider.get(), swipeAbleMenuEligibleActionsUseCaseProvider.get(), ticketAbilitiesUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; its parameter order must match.
   */
  public static TicketUseCase_Factory create(
      a_2<StatusUseCase> statusUseCaseProvider,
      a_2<TicketSourceUseCase> ticketSourceUseCaseProvider,
      a_2<SlaStatus> slaStatusProvider,
      a_2<AgentUseCase> agentUseCaseProvider,
      a_2<GroupUseCase> groupUseCaseProvider,
      a_2<TicketEligibleActionsUseCase> ticketEligibleActionsUseCaseProvider,
      a_2<TicketTagsUseCase> ticketTagsUseCaseProvider,
      a_2<SwipeAbleMenuEligibleActionsUseCase> swipeAbleMenuEligibleActionsUseCaseProvider,
      a_2<TicketAbilitiesUseCase> ticketAbilitiesUseCaseProvider) {
    return new TicketUseCase_Factory(statusUseCaseProvider, ticketSourceUseCaseProvider, slaStatusProvider, agentUseCaseProvider, groupUseCaseProvider, ticketEligibleActionsUseCaseProvider, ticketTagsUseCaseProvider, swipeAbleMenuEligibleActionsUseCaseProvider, ticketAbilitiesUseCaseProvider);
  }

  /**
   * Argument order mirrors the TicketUseCase constructor. A parameter added there needs the same
   * slot here, in create, in the constructor and in get().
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
