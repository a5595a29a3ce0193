/*
 * Creates GroupUseCase objects for dependency injection from a provider of the agents-groups
 * repository and one of the bootstrap API; get resolves both and hands them to newInstance.
 */
package com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase;

import com.dorvalin.ralrolor.backend.agentsgroups.repository.AgentsGroupsRepository;
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapApi;

import javax.inject.Provider;

/**
 * A {@link Provider} implementation for {@link GroupUseCase}.
 */
public final class GroupUseCase_Factory implements Provider<GroupUseCase> {
  private final Provider<AgentsGroupsRepository> agentsGroupsRepositoryProvider;

  private final Provider<BootstrapApi> bootstrapApiProvider;

  public GroupUseCase_Factory(
      Provider<AgentsGroupsRepository> agentsGroupsRepositoryProvider,
      Provider<BootstrapApi> bootstrapApiProvider) {
    this.agentsGroupsRepositoryProvider = agentsGroupsRepositoryProvider;
    this.bootstrapApiProvider = bootstrapApiProvider;
  }

  @Override
  public GroupUseCase get() {
    // Both providers are queried on every call, and a new use case is built each time.
    return newInstance(
        agentsGroupsRepositoryProvider.get(), bootstrapApiProvider.get());
  }

  public static GroupUseCase_Factory create(
      Provider<AgentsGroupsRepository> agentsGroupsRepositoryProvider,
      Provider<BootstrapApi> bootstrapApiProvider) {
    return new GroupUseCase_Factory(
        agentsGroupsRepositoryProvider, bootstrapApiProvider);
  }

  /**
   * Direct construction path that bypasses providers, taking already resolved dependencies in
   * constructor order.
   */
  public static GroupUseCase newInstance(AgentsGroupsRepository agentsGroupsRepository,
      BootstrapApi bootstrapApi) {
    return new GroupUseCase(agentsGroupsRepository, bootstrapApi);
  }
}
