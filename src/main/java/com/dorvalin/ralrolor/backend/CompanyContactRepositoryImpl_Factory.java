/*
 * Supplies CompanyContactRepositoryImpl objects for dependency injection. create or the
 * constructor stores the CompanyApi Provider, get draws one CompanyApi from it per call, and
 * newInstance runs the repository constructor, which also serves callers that already hold an API
 * object.
 */
package com.dorvalin.ralrolor.backend;

import com.dorvalin.ralrolor.backend.ticketResponse.repository.CompanyApi;

import javax.inject.Provider;

/**
 * Builds CompanyContactRepositoryImpl from a CompanyApi obtained through the held Provider.
 */
public final class CompanyContactRepositoryImpl_Factory implements Provider<CompanyContactRepositoryImpl> {
  private final Provider<CompanyApi> companyApiProvider;

  public CompanyContactRepositoryImpl_Factory(Provider<CompanyApi> companyApiProvider) {
    this.companyApiProvider = companyApiProvider;
  }

  @Override
  public CompanyContactRepositoryImpl get() {
    // Each call builds a new repository, and nothing is cached here, so whether instances share
    // one CompanyApi depends only on the held Provider.
    return newInstance(companyApiProvider.get());
  }

  public static CompanyContactRepositoryImpl_Factory create(
      Provider<CompanyApi> companyApiProvider) {
    return new CompanyContactRepositoryImpl_Factory(companyApiProvider);
  }

  public static CompanyContactRepositoryImpl newInstance(CompanyApi companyApi) {
    return new CompanyContactRepositoryImpl(companyApi);
  }
}
