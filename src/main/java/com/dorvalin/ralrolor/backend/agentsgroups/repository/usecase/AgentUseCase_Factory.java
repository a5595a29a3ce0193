/*
 * Creates AgentUseCase objects for dependency injection from three providers: the agents-groups
 * repository, the bootstrap API and the bootstrap repository. create wraps the providers in a
 * factory; get asks each provider for its value and passes the results to newInstance, which calls
 * the constructor.
 */
package com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase;

import com.dorvalin.ralrolor.backend.agentsgroups.repository.AgentsGroupsRepository;
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapApi;
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository;

import javax.inject.Provider;

/**
 * A {@link Provider} implementation for {@link AgentUseCase}.
 */
public final class AgentUseCase_Factory implements Provider<AgentUseCase> {
  private final Provider<AgentsGroupsRepository> agentsGroupsRepositoryProvider;

  private final Provider<BootstrapApi> bootstrapApiProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  public AgentUseCase_Factory(
      Provider<AgentsGroupsRepository> agentsGroupsRepositoryProvider,
      Provider<BootstrapApi> bootstrapApiProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) 
      {
    this.agentsGroupsRepositoryProvider = agentsGroupsRepositoryProvider;
    this.bootstrapApiProvider = bootstrapApiProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public AgentUseCase get() {
    // Each call resolves all three dependencies afresh from their providers, in the order of the
    // constructor's parameters, so whether they are shared depends on the providers.
    return newInstance(
        agentsGroupsRepositoryProvider.get(), bootstrapApiProvider.get(), bootstrapRepositoryProvider.get());
  }

  public static AgentUseCase_Factory create(
      Provider<AgentsGroupsRepository> agentsGroupsRepositoryProvider,
      Provider<BootstrapApi> bootstrapApiProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider)
  {
    return new AgentUseCase_Factory(
        agentsGroupsRepositoryProvider, bootstrapApiProvider, bootstrapRepositoryProvider);
  }

  /**
   * Lets callers build the use case straight from ready dependencies without going through
   * providers.
   */
  public static AgentUseCase newInstance(AgentsGroupsRepository AgentsGroupsRepository,
      BootstrapApi bootstrapApi, BootstrapRepository bootstrapRepository) {
    return new AgentUseCase(AgentsGroupsRepository, bootstrapApi, bootstrapRepository);
  }
}
