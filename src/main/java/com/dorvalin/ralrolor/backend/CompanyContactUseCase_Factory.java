/*
 * Creates CompanyContactUseCase objects, each wrapping a CompanyContactRepository. The repository
 * Provider is fixed at construction. get resolves it and delegates to newInstance, the only place
 * the use case constructor is called.
 */
package com.dorvalin.ralrolor.backend;

import javax.inject.Provider;

public final class CompanyContactUseCase_Factory implements Provider<CompanyContactUseCase> {
  private final Provider<CompanyContactRepository> companyContactRepositoryProvider;

  public CompanyContactUseCase_Factory(
      Provider<CompanyContactRepository> companyContactRepositoryProvider) {
    this.companyContactRepositoryProvider = companyContactRepositoryProvider;
  }

  @Override
  public CompanyContactUseCase get() {
    // There is no caching: each get() fetches a repository from the held Provider and builds a fresh
    // use case.
    return newInstance(companyContactRepositoryProvider.get());
  }

  public static CompanyContactUseCase_Factory create(
      Provider<CompanyContactRepository> companyContactRepositoryProvider) {
    return new CompanyContactUseCase_Factory(companyContactRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold a repository. It needs no factory instance
   * and passes the argument straight to the constructor without checking it.
   */
  public static CompanyContactUseCase newInstance(
      CompanyContactRepository companyContactRepository) {
    return new CompanyContactUseCase(companyContactRepository);
  }
}
