/*
 * Provider that builds a CompanyRepositoryImpl from a CompanyApi supplied by an injected provider.
 * get asks that provider on each call and returns a fresh repository, while newInstance builds one
 * from an API the caller already holds.
 */
package com.dorvalin.ralrolor.backend.company;

import com.dorvalin.ralrolor.backend.ticketResponse.repository.CompanyApi;

import javax.inject.Provider;

public final class CompanyRepositoryImpl_Factory implements Provider {
  private final Provider<CompanyApi> companyApiProvider;

  public CompanyRepositoryImpl_Factory(Provider<CompanyApi> companyApiProvider) {
    this.companyApiProvider = companyApiProvider;
  }

  @Override
  public CompanyRepositoryImpl get() {
    return newInstance(companyApiProvider.get());
  }

  public static CompanyRepositoryImpl_Factory create(Provider<CompanyApi> companyApiProvider) {
    return new CompanyRepositoryImpl_Factory(companyApiProvider);
  }

  public static CompanyRepositoryImpl newInstance(CompanyApi companyApi) {
    return new CompanyRepositoryImpl(companyApi);
  }
}
