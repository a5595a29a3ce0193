/*
 * Supplies an AnalyticsApi by resolving a Retrofit from its provider and passing it to
 * provideAnalyticsApi$ralrolor_backend_release on the held RetrofitModule. get and the static
 * helper share this path, and the helper can be called directly with a Retrofit already at hand.
 */
package com.dorvalin.ralrolor.backend.network;

import com.dorvalin.ralrolor.backend.analytics.AnalyticsApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideAnalyticsApi$ralrolor_backend_releaseFactory implements Provider<AnalyticsApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideAnalyticsApi$ralrolor_backend_releaseFactory(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The Retrofit provider is asked on every call, so each get requests an AnalyticsApi from the
   * module afresh.
   */
  @Override
  public AnalyticsApi get() {
    return provideAnalyticsApi$ralrolor_backend_release(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideAnalyticsApi$ralrolor_backend_releaseFactory create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideAnalyticsApi$ralrolor_backend_releaseFactory(module, retrofitProvider);
  }

  public static AnalyticsApi provideAnalyticsApi$ralrolor_backend_release(
      RetrofitModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAnalyticsApi$ralrolor_backend_release(retrofit));
  }
}
