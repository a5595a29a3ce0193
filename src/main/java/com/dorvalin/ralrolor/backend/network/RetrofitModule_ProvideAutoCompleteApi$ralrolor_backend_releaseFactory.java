/*
 * Supplies an AutoCompleteApi by resolving a Retrofit and handing it to
 * provideAutoCompleteApi$ralrolor_backend_release on the held RetrofitModule. The factory keeps
 * only the module and the Retrofit provider, and get passes both to the static helper.
 */
package com.dorvalin.ralrolor.backend.network;

import com.dorvalin.ralrolor.backend.ticketFilter.network.AutoCompleteApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideAutoCompleteApi$ralrolor_backend_releaseFactory implements Provider<AutoCompleteApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideAutoCompleteApi$ralrolor_backend_releaseFactory(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * A Retrofit is resolved on each call, and any exception from the provider propagates before the
   * module is reached.
   */
  @Override
  public AutoCompleteApi get() {
    return provideAutoCompleteApi$ralrolor_backend_release(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideAutoCompleteApi$ralrolor_backend_releaseFactory create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideAutoCompleteApi$ralrolor_backend_releaseFactory(module, retrofitProvider);
  }

  /**
   * A null AutoCompleteApi from the module is rejected with a NullPointerException.
   */
  public static AutoCompleteApi provideAutoCompleteApi$ralrolor_backend_release(
      RetrofitModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAutoCompleteApi$ralrolor_backend_release(retrofit));
  }
}
