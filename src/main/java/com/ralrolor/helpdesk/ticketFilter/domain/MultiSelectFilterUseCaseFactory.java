/*
 * Builds MultiSelectFilterUseCase objects on demand as a javax.inject Provider. Its five
 * dependency Providers (agent and group use cases, bootstrap repository and API, and a
 * SearchRepository2 held as filterRepositoryProvider) are kept from construction. Each get()
 * resolves all five in field order and hands them to newInstance. Every get() call yields a new
 * use case. LoadFilterUseCaseFactory takes a Provider of this same type.
 */
package com.ralrolor.helpdesk.ticketFilter.domain;

import com.ralrolor.helpdesk.ticketFilter.repository.SearchRepository2;
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.AgentUseCase;
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.GroupUseCase;
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapApi;
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository;

import javax.inject.Provider;

public final class MultiSelectFilterUseCaseFactory implements Provider<MultiSelectFilterUseCase> {
  private final Provider<AgentUseCase> agentUseCaseProvider;

  private final Provider<GroupUseCase> groupUseCaseProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<BootstrapApi> bootstrapApiProvider;

  private final Provider<SearchRepository2> filterRepositoryProvider;

  public MultiSelectFilterUseCaseFactory(Provider<AgentUseCase> agentUseCaseProvider,
      Provider<GroupUseCase> groupUseCaseProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<BootstrapApi> bootstrapApiProvider, Provider<SearchRepository2> filterRepositoryProvider) {
    this.agentUseCaseProvider = agentUseCaseProvider;
    this.groupUseCaseProvider = groupUseCaseProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.bootstrapApiProvider = bootstrapApiProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor. It stores the Providers without resolving any of them.
   */
  public static MultiSelectFilterUseCaseFactory create(
      Provider<AgentUseCase> agentUseCaseProvider, Provider<GroupUseCase> groupUseCaseProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<BootstrapApi> bootstrapApiProvider, Provider<SearchRepository2> filterRepositoryProvider) {
    return new MultiSelectFilterUseCaseFactory(agentUseCaseProvider, groupUseCaseProvider, bootstrapRepositoryProvider, bootstrapApiProvider, filterRepositoryProvider);
  }

  /**
   * Constructs directly from resolved values, with arguments in the MultiSelectFilterUseCase
   * constructor's order.
   */
  public static MultiSelectFilterUseCase newInstance(AgentUseCase agentUseCase,
      GroupUseCase groupUseCase, BootstrapRepository bootstrapRepository,
      BootstrapApi bootstrapApi, SearchRepository2 filterRepository) {
    return new MultiSelectFilterUseCase(agentUseCase, groupUseCase, bootstrapRepository, bootstrapApi, filterRepository);
  }

  @Override
  public MultiSelectFilterUseCase get() {
    // There is no caching here. If a Provider throws, the exception propagates and the later
    // Providers are not called.
    return newInstance(agentUseCaseProvider.get(), groupUseCaseProvider.get(), bootstrapRepositoryProvider.get(), bootstrapApiProvider.get(), filterRepositoryProvider.get());
  }
}
