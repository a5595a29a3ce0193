/*
 * Provider that builds a CustomerEligibleActionsUseCase from a BootstrapRepository and a
 * BootstrapApi, each pulled from its own injected provider.
 */
package com.dorvalin.ralrolor.backend.customer.helper;

import com.dorvalin.ralrolor.backend.bootstrap.BootstrapApi;
import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository;

import javax.inject.Provider;

public final class CustomerEligibleActionsUseCase_Factory implements Provider {
  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<BootstrapApi> bootstrapApiProvider;

  public CustomerEligibleActionsUseCase_Factory(
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<BootstrapApi> bootstrapApiProvider) {
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.bootstrapApiProvider = bootstrapApiProvider;
  }

  @Override
  public CustomerEligibleActionsUseCase get() {
    // Each call resolves both providers again and constructs a new use case, so no instance is
    // cached here; the repository comes before the API, matching the parameter order of
    // newInstance.
    return newInstance(bootstrapRepositoryProvider.get(), bootstrapApiProvider.get());
  }

  public static CustomerEligibleActionsUseCase_Factory create(
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<BootstrapApi> bootstrapApiProvider) {
    return new CustomerEligibleActionsUseCase_Factory(bootstrapRepositoryProvider, bootstrapApiProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and want no providers involved.
   */
  public static CustomerEligibleActionsUseCase newInstance(
      BootstrapRepository bootstrapRepository, BootstrapApi bootstrapApi) {
    return new CustomerEligibleActionsUseCase(bootstrapRepository, bootstrapApi);
  }
}
