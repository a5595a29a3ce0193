/*
 * Supplies a CustomerApi by resolving a Retrofit and passing it to
 * provideCustomerApi$ralrolor_backend_release on the RetrofitModule given at construction. create
 * builds the factory from the module and a Retrofit provider, and get runs the static helper with
 * them.
 */
package com.dorvalin.ralrolor.backend.network;

import com.dorvalin.ralrolor.backend.customer.api.CustomerApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideCustomerApi$ralrolor_backend_releaseFactory implements Provider<CustomerApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideCustomerApi$ralrolor_backend_releaseFactory(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The Retrofit is fetched on each call, so every get reaches both the provider and the module.
   */
  @Override
  public CustomerApi get() {
    return provideCustomerApi$ralrolor_backend_release(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideCustomerApi$ralrolor_backend_releaseFactory create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideCustomerApi$ralrolor_backend_releaseFactory(module, retrofitProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException here instead of being returned.
   */
  public static CustomerApi provideCustomerApi$ralrolor_backend_release(RetrofitModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideCustomerApi$ralrolor_backend_release(retrofit));
  }
}
