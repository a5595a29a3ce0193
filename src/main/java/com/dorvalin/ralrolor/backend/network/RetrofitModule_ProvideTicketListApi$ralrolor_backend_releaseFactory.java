/*
 * Supplies TicketListApi instances to Dagger by asking RetrofitModule to build one from a Retrofit
 * taken from retrofitProvider. Both get and direct callers of the static provide method end in the
 * same module call.
 */
package com.dorvalin.ralrolor.backend.network;

import com.dorvalin.ralrolor.backend.ticketlist.api.TicketListApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideTicketListApi$ralrolor_backend_releaseFactory implements Provider<TicketListApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideTicketListApi$ralrolor_backend_releaseFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TicketListApi get() {
    // Nothing is cached here: each get pulls a Retrofit from the provider and calls the module
    // again.
    return provideTicketListApi$ralrolor_backend_release(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideTicketListApi$ralrolor_backend_releaseFactory create(
      RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideTicketListApi$ralrolor_backend_releaseFactory(module, retrofitProvider);
  }

  public static TicketListApi provideTicketListApi$ralrolor_backend_release(
      RetrofitModule module, Retrofit retrofit) {
    // If the module returns null, checkNotNull throws instead of letting null reach the injection
    // site.
    return Preconditions.checkNotNull(module.provideTicketListApi$ralrolor_backend_release(retrofit));
  }
}
