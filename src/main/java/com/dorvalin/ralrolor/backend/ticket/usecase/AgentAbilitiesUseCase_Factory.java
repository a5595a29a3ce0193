/*
 * Supplies AgentAbilitiesUseCase objects built from two providers, one for BootstrapRepository and
 * one for AccountAbilitiesUseCase. get() pulls one value from each, in that order, and passes them
 * to newInstance, which constructs a new use case per call. create and the public constructor only
 * capture the providers and build nothing.
 */
package com.dorvalin.ralrolor.backend.ticket.usecase;

import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository;

import javax.inject.Provider;

public final class AgentAbilitiesUseCase_Factory
    implements Provider<AgentAbilitiesUseCase> {
  private final Provider<BootstrapRepository> bootStrapRepositoryProvider;

  private final Provider<AccountAbilitiesUseCase> accountAbilitiesUseCaseProvider;

  public AgentAbilitiesUseCase_Factory(
      Provider<BootstrapRepository> bootStrapRepositoryProvider,
      Provider<AccountAbilitiesUseCase> accountAbilitiesUseCaseProvider) {
    this.bootStrapRepositoryProvider = bootStrapRepositoryProvider;
    this.accountAbilitiesUseCaseProvider = accountAbilitiesUseCaseProvider;
  }

  public static AgentAbilitiesUseCase_Factory create(
      Provider<BootstrapRepository> bootStrapRepositoryProvider,
      Provider<AccountAbilitiesUseCase> accountAbilitiesUseCaseProvider) {
    return new AgentAbilitiesUseCase_Factory(
        bootStrapRepositoryProvider, accountAbilitiesUseCaseProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case directly, skipping the
   * providers; the arguments go to the constructor in the same order.
   */
  public static AgentAbilitiesUseCase newInstance(
      BootstrapRepository bootstrapRepository, AccountAbilitiesUseCase abilitiesUseCase) {
    return new AgentAbilitiesUseCase(bootstrapRepository, abilitiesUseCase);
  }

  @Override
  public AgentAbilitiesUseCase get() {
    return newInstance(bootStrapRepositoryProvider.get(), accountAbilitiesUseCaseProvider.get());
  }
}
