/*
 * Supplies a TicketFieldApi by resolving a Retrofit and handing it to
 * provideTicketFieldApi$ralrolor_backend_release on the RetrofitModule given at construction. Only
 * the module and the Retrofit provider are kept.
 */
package com.dorvalin.ralrolor.backend.network;

import com.dorvalin.ralrolor.backend.ticketField.TicketFieldApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideTicketFieldApi$ralrolor_backend_releaseFactory implements Provider<TicketFieldApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideTicketFieldApi$ralrolor_backend_releaseFactory(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call resolves the Retrofit anew and requests a TicketFieldApi from the module. Sharing of
   * that object depends on the module method and the provider.
   */
  @Override
  public TicketFieldApi get() {
    return provideTicketFieldApi$ralrolor_backend_release(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideTicketFieldApi$ralrolor_backend_releaseFactory create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideTicketFieldApi$ralrolor_backend_releaseFactory(module, retrofitProvider);
  }

  /**
   * Static path that callers with a ready Retrofit can use directly. Preconditions.checkNotNull
   * throws NullPointerException on a null result.
   */
  public static TicketFieldApi provideTicketFieldApi$ralrolor_backend_release(
      RetrofitModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideTicketFieldApi$ralrolor_backend_release(retrofit));
  }
}
