/*
 * Supplies a ResponseApi by passing a Retrofit from its provider to
 * provideResponseApi$ralrolor_backend_release on the held RetrofitModule. The factory stores only
 * the module and the provider, and get delegates to the static helper.
 */
package com.dorvalin.ralrolor.backend.network;

import com.dorvalin.ralrolor.backend.ticketResponse.repository.ResponseApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideResponseApi$ralrolor_backend_releaseFactory implements Provider<ResponseApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideResponseApi$ralrolor_backend_releaseFactory(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each get resolves a Retrofit and asks the module again, so this class never caches a
   * ResponseApi.
   */
  @Override
  public ResponseApi get() {
    return provideResponseApi$ralrolor_backend_release(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideResponseApi$ralrolor_backend_releaseFactory create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideResponseApi$ralrolor_backend_releaseFactory(module, retrofitProvider);
  }

  /**
   * Usable directly with a Retrofit already at hand. A null result from the module fails here with
   * a NullPointerException.
   */
  public static ResponseApi provideResponseApi$ralrolor_backend_release(RetrofitModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideResponseApi$ralrolor_backend_release(retrofit));
  }
}
