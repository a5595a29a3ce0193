/*
 * Supplies ForgotURLDomainUseCase objects through the Provider interface, wiring each one to a
 * ForgotURLDomainRepository taken from the stored provider.
 */
package com.dorvalin.ralrolor.backend.prelogin;

import javax.inject.Provider;

public final class ForgotURLDomainUseCase_Factory implements Provider<ForgotURLDomainUseCase> {
  private final Provider<ForgotURLDomainRepository> forgotURLDomainRepositoryProvider;

  public ForgotURLDomainUseCase_Factory(Provider<ForgotURLDomainRepository> forgotURLDomainRepositoryProvider) {
    this.forgotURLDomainRepositoryProvider = forgotURLDomainRepositoryProvider;
  }

  @Override
  public ForgotURLDomainUseCase get() {
    // The repository is fetched when get runs, not at construction, so the provider passed in may
    // resolve lazily. A new use case is built on every call.
    return newInstance(forgotURLDomainRepositoryProvider.get());
  }

  public static ForgotURLDomainUseCase_Factory create(Provider<ForgotURLDomainRepository> forgotURLDomainRepositoryProvider) {
    return new ForgotURLDomainUseCase_Factory(forgotURLDomainRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and need no provider.
   */
  public static ForgotURLDomainUseCase newInstance(ForgotURLDomainRepository forgotURLDomainRepository) {
    return new ForgotURLDomainUseCase(forgotURLDomainRepository);
  }
}
