/*
 * Supplies a CompanyApi by passing a Retrofit from its provider to
 * provideCompanyApi$ralrolor_backend_release on the held RetrofitModule. get goes through the
 * static helper, which callers holding a Retrofit can also use directly.
 */
package com.dorvalin.ralrolor.backend.network;

import com.dorvalin.ralrolor.backend.ticketResponse.repository.CompanyApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideCompanyApi$ralrolor_backend_releaseFactory implements Provider<CompanyApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideCompanyApi$ralrolor_backend_releaseFactory(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call resolves the Retrofit again and asks the module for a CompanyApi. Any reuse of the
   * API object is decided by the module method or the provider, not by this class.
   */
  @Override
  public CompanyApi get() {
    return provideCompanyApi$ralrolor_backend_release(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideCompanyApi$ralrolor_backend_releaseFactory create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideCompanyApi$ralrolor_backend_releaseFactory(module, retrofitProvider);
  }

  /**
   * Preconditions.checkNotNull makes a null module result fail fast with a NullPointerException.
   */
  public static CompanyApi provideCompanyApi$ralrolor_backend_release(RetrofitModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideCompanyApi$ralrolor_backend_release(retrofit));
  }
}
