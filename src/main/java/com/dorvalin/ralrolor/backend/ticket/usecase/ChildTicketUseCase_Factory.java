/*
 * Produces ChildTicketUseCase objects from four providers: a TicketUseCase, a
 * ChildTicketRepository and the account and agent ability use cases. Construction is lazy, because
 * the constructor and create only store the providers, while each get() call fetches all four
 * dependencies and builds a new use case. Whether those dependencies are shared between calls is
 * up to the providers passed in.
 */
package com.dorvalin.ralrolor.backend.ticket.usecase;

import com.dorvalin.ralrolor.backend.TicketUseCase;
import com.dorvalin.ralrolor.backend.ticket.repository.ChildTicketRepository;

import javax.inject.Provider;

public final class ChildTicketUseCase_Factory implements Provider<ChildTicketUseCase> {
  private final Provider<TicketUseCase> ticketUseCaseProvider;

  private final Provider<ChildTicketRepository> childTicketRepositoryProvider;

  private final Provider<AccountAbilitiesUseCase> accountAbilitiesUseCaseProvider;

  private final Provider<AgentAbilitiesUseCase> agentAbilitiesUseCaseProvider;

  public ChildTicketUseCase_Factory(Provider<TicketUseCase> ticketUseCaseProvider,
      Provider<ChildTicketRepository> childTicketRepositoryProvider,
      Provider<AccountAbilitiesUseCase> accountAbilitiesUseCaseProvider,
      Provider<AgentAbilitiesUseCase> agentAbilitiesUseCaseProvider) {
    this.ticketUseCaseProvider = ticketUseCaseProvider;
    this.childTicketRepositoryProvider = childTicketRepositoryProvider;
    this.accountAbilitiesUseCaseProvider = accountAbilitiesUseCaseProvider;
    this.agentAbilitiesUseCaseProvider = agentAbilitiesUseCaseProvider;
  }

  public static ChildTicketUseCase_Factory create(
      Provider<TicketUseCase> ticketUseCaseProvider,
      Provider<ChildTicketRepository> childTicketRepositoryProvider,
      Provider<AccountAbilitiesUseCase> accountAbilitiesUseCaseProvider,
      Provider<AgentAbilitiesUseCase> agentAbilitiesUseCaseProvider) {
    return new ChildTicketUseCase_Factory(ticketUseCaseProvider, childTicketRepositoryProvider, accountAbilitiesUseCaseProvider, agentAbilitiesUseCaseProvider);
  }

  /**
   * The parameter order here must match the ChildTicketUseCase constructor, since the four values
   * are forwarded by position.
   */
  public static ChildTicketUseCase newInstance(TicketUseCase ticketUseCase,
      ChildTicketRepository childTicketRepository, AccountAbilitiesUseCase accountAbilitiesUseCase,
      AgentAbilitiesUseCase agentAbilitiesUseCase) {
    return new ChildTicketUseCase(ticketUseCase, childTicketRepository, accountAbilitiesUseCase, agentAbilitiesUseCase);
  }

  @Override
  public ChildTicketUseCase get() {
    // Java evaluates the arguments left to right, so the providers are queried in declaration
    // order; if one throws, the later ones are never called and no use case is built.
    return newInstance(ticketUseCaseProvider.get(), childTicketRepositoryProvider.get(), accountAbilitiesUseCaseProvider.get(), agentAbilitiesUseCaseProvider.get());
  }
}
