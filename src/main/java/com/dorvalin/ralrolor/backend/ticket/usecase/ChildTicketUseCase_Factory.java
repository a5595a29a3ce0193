package com.dorvalin.ralrolor.backend.ticket.usecase;

import com.dorvalin.ralrolor.backend.TicketUseCase;
import com.dorvalin.ralrolor.backend.ticket.repository.ChildTicketRepository;

import inject.AbstractHomeActivityInjector;

/**
 * Builds a ChildTicketUseCase from four providers. Agent abilities is itself built on account
 * abilities, so one get() here may produce two separate account abilities objects unless those
 * providers share one.
 */
public final class ChildTicketUseCase_Factory implements AbstractHomeActivityInjector<ChildTicketUseCase> {
  private final AbstractHomeActivityInjector<TicketUseCase> ticketUseCaseProvider;

  private final AbstractHomeActivityInjector<ChildTicketRepository> childTicketRepositoryProvider;

  private final AbstractHomeActivityInjector<AccountAbilitiesUseCase> accountAbilitiesUseCaseProvider;

  private final AbstractHomeActivityInjector<AgentAbilitiesUseCase> agentAbilitiesUseCaseProvider;

  /**
   * Providers are stored without a null check; a null one fails with a NullPointerException only
   * when get() is called.
   */
  public ChildTicketUseCase_Factory(AbstractHomeActivityInjector<TicketUseCase> ticketUseCaseProvider,
      AbstractHomeActivityInjector<ChildTicketRepository> childTicketRepositoryProvider,
      AbstractHomeActivityInjector<AccountAbilitiesUseCase> accountAbilitiesUseCaseProvider,
      AbstractHomeActivityInjector<AgentAbilitiesUseCase> agentAbilitiesUseCaseProvider) {
    this.ticketUseCaseProvider = ticketUseCaseProvider;
    this.childTicketRepositoryProvider = childTicketRepositoryProvider;
    this.accountAbilitiesUseCaseProvider = accountAbilitiesUseCaseProvider;
    this.agentAbilitiesUseCaseProvider = agentAbilitiesUseCaseProvider;
  }

  public static ChildTicketUseCase_Factory create(
      AbstractHomeActivityInjector<TicketUseCase> ticketUseCaseProvider,
      AbstractHomeActivityInjector<ChildTicketRepository> childTicketRepositoryProvider,
      AbstractHomeActivityInjector<AccountAbilitiesUseCase> accountAbilitiesUseCaseProvider,
      AbstractHomeActivityInjector<AgentAbilitiesUseCase> agentAbilitiesUseCaseProvider) {
    return new ChildTicketUseCase_Factory(ticketUseCaseProvider, childTicketRepositoryProvider, accountAbilitiesUseCaseProvider, agentAbilitiesUseCaseProvider);
  }

  /**
   * Takes ready-made instances so a caller can build the use case without providers; the parameter
   * order must match the constructor.
   */
  public static ChildTicketUseCase newInstance(TicketUseCase ticketUseCase,
      ChildTicketRepository childTicketRepository, AccountAbilitiesUseCase accountAbilitiesUseCase,
      AgentAbilitiesUseCase agentAbilitiesUseCase) {
    return new ChildTicketUseCase(ticketUseCase, childTicketRepository, accountAbilitiesUseCase, agentAbilitiesUseCase);
  }

  @Override
  public ChildTicketUseCase get() {
    // Providers are queried in argument order, starting with the ticket use case, on every call.
    return newInstance(ticketUseCaseProvider.get(), childTicketRepositoryProvider.get(), accountAbilitiesUseCaseProvider.get(), agentAbilitiesUseCaseProvider.get());
  }
}
