/*
 * Builds AccountAbilitiesUseCase objects on demand from a supplied BootstrapRepository provider.
 * get() asks the provider for a repository each time and hands it to newInstance, which runs the
 * constructor, so every call yields a new use case.
 */
package com.dorvalin.ralrolor.backend.ticket.usecase;

import com.dorvalin.ralrolor.backend.bootstrap.BootstrapRepository;

import javax.inject.Provider;

public final class AccountAbilitiesUseCase_Factory implements Provider<AccountAbilitiesUseCase> {
  /**
   * Stored without a null check, so a null provider only fails, with a NullPointerException, when
   * get() runs.
   */
  private final Provider<BootstrapRepository> bootStrapRepositoryProvider;

  public AccountAbilitiesUseCase_Factory(
      Provider<BootstrapRepository> bootStrapRepositoryProvider) {
    this.bootStrapRepositoryProvider = bootStrapRepositoryProvider;
  }

  public static AccountAbilitiesUseCase_Factory create(
      Provider<BootstrapRepository> bootStrapRepositoryProvider) {
    return new AccountAbilitiesUseCase_Factory(bootStrapRepositoryProvider);
  }

  public static AccountAbilitiesUseCase newInstance(BootstrapRepository bootstrapRepository) {
    return new AccountAbilitiesUseCase(bootstrapRepository);
  }

  @Override
  public AccountAbilitiesUseCase get() {
    return newInstance(bootStrapRepositoryProvider.get());
  }
}
