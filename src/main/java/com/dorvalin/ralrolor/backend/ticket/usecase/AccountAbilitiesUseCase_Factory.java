package com.dorvalin.ralrolor.backend.ticket.usecase;

import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository;

import inject.AbstractHomeActivityInjector;

/**
 * Builds an AccountAbilitiesUseCase from a BootstrapRepository supplied through a provider, so the
 * repository is only fetched when an instance is requested.
 */
public final class AccountAbilitiesUseCase_Factory implements AbstractHomeActivityInjector<AccountAbilitiesUseCase> {
  private final AbstractHomeActivityInjector<BootstrapRepository> bootStrapRepositoryProvider;

  public AccountAbilitiesUseCase_Factory(
      AbstractHomeActivityInjector<BootstrapRepository> bootStrapRepositoryProvider) {
    this.bootStrapRepositoryProvider = bootStrapRepositoryProvider;
  }

  public static AccountAbilitiesUseCase_Factory create(
      AbstractHomeActivityInjector<BootstrapRepository> bootStrapRepositoryProvider) {
    return new AccountAbilitiesUseCase_Factory(bootStrapRepositoryProvider);
  }

  public static AccountAbilitiesUseCase newInstance(BootstrapRepository bootstrapRepository) {
    return new AccountAbilitiesUseCase(bootstrapRepository);
  }

  @Override
  public AccountAbilitiesUseCase get() {
    // Each call asks the provider again and builds a new use case; nothing is cached here.
    return newInstance(bootStrapRepositoryProvider.get());
  }
}
