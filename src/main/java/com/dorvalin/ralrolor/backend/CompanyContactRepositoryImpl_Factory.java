package com.dorvalin.ralrolor.backend;

import com.dorvalin.ralrolor.backend.ticketResponse.repository.CompanyApi;

import ig.a_2;

/**
 * Builds CompanyContactRepositoryImpl from a CompanyApi obtained through the held a_2.
 */
public final class CompanyContactRepositoryImpl_Factory implements a_2<CompanyContactRepositoryImpl> {
  private final a_2<CompanyApi> companyApiProvider;

  public CompanyContactRepositoryImpl_Factory(a_2<CompanyApi> companyApiProvider) {
    this.companyApiProvider = companyApiProvider;
  }

  @Override
  public CompanyContactRepositoryImpl get() {
    // No instance is kept here, so every call builds a new repository.
    return newInstance(companyApiProvider.get());
  }

  public static CompanyContactRepositoryImpl_Factory create(
      a_2<CompanyApi> companyApiProvider) {
    return new CompanyContactRepositoryImpl_Factory(companyApiProvider);
  }

  public static CompanyContactRepositoryImpl newInstance(CompanyApi companyApi) {
    return new CompanyContactRepositoryImpl(companyApi);
  }
}
