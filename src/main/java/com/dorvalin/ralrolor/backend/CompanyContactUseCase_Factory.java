package com.dorvalin.ralrolor.backend;

import ig.a_2;

/**
 * Supplies CompanyContactUseCase objects, each wrapped around one CompanyContactRepository.
 */
public final class CompanyContactUseCase_Factory implements a_2<CompanyContactUseCase> {
  private final a_2<CompanyContactRepository> companyContactRepositoryProvider;

  public CompanyContactUseCase_Factory(
      a_2<CompanyContactRepository> companyContactRepositoryProvider) {
    this.companyContactRepositoryProvider = companyContactRepositoryProvider;
  }

  @Override
  public CompanyContactUseCase get() {
    // There is no caching: each get() fetches a repository from the held a_2 and builds a fresh
    // use case.
    return newInstance(companyContactRepositoryProvider.get());
  }

  public static CompanyContactUseCase_Factory create(
      a_2<CompanyContactRepository> companyContactRepositoryProvider) {
    return new CompanyContactUseCase_Factory(companyContactRepositoryProvider);
  }

  public static CompanyContactUseCase newInstance(
      CompanyContactRepository companyContactRepository) {
    return new CompanyContactUseCase(companyContactRepository);
  }
}
