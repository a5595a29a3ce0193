/*
 * Supplies a TicketApi by passing a Retrofit from its provider to
 * provideTicketApi$ralrolor_backend_release on the held RetrofitModule. create wraps the module
 * and provider, and get forwards both to the static helper.
 */
package com.dorvalin.ralrolor.backend.network;

import com.dorvalin.ralrolor.backend.ticket.api.TicketApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideTicketApi$ralrolor_backend_releaseFactory implements Provider<TicketApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideTicketApi$ralrolor_backend_releaseFactory(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Every call resolves the Retrofit again before asking the module, and a failing provider stops
   * the call at that point.
   */
  @Override
  public TicketApi get() {
    return provideTicketApi$ralrolor_backend_release(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideTicketApi$ralrolor_backend_releaseFactory create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideTicketApi$ralrolor_backend_releaseFactory(module, retrofitProvider);
  }

  /**
   * A null TicketApi from the module is turned into a NullPointerException.
   */
  public static TicketApi provideTicketApi$ralrolor_backend_release(RetrofitModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideTicketApi$ralrolor_backend_release(retrofit));
  }
}
