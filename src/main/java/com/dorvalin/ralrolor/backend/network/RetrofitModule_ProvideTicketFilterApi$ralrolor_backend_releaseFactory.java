/*
 * Supplies a TicketFilterApi by passing a Retrofit from the held provider to
 * provideTicketFilterApi$ralrolor_backend_release on the RetrofitModule. get goes through the
 * static helper, so both entry points run the same module call and null check.
 */
package com.dorvalin.ralrolor.backend.network;

import com.dorvalin.ralrolor.backend.ticketFilter.network.TicketFilterApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideTicketFilterApi$ralrolor_backend_releaseFactory implements Provider<TicketFilterApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideTicketFilterApi$ralrolor_backend_releaseFactory(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The Retrofit provider is asked on every call, and any exception it throws propagates before
   * the module is reached.
   */
  @Override
  public TicketFilterApi get() {
    return provideTicketFilterApi$ralrolor_backend_release(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideTicketFilterApi$ralrolor_backend_releaseFactory create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideTicketFilterApi$ralrolor_backend_releaseFactory(module, retrofitProvider);
  }

  /**
   * Preconditions.checkNotNull ensures a null TicketFilterApi from the module fails immediately
   * with a NullPointerException.
   */
  public static TicketFilterApi provideTicketFilterApi$ralrolor_backend_release(
      RetrofitModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideTicketFilterApi$ralrolor_backend_release(retrofit));
  }
}
