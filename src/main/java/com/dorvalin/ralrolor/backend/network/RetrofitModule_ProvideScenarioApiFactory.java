/*
 * Supplies a ScenarioApi by resolving a Retrofit from the held provider and passing it to
 * provideScenarioApi on the RetrofitModule given at construction. get and the static helper share
 * one path.
 */
package com.dorvalin.ralrolor.backend.network;

import com.dorvalin.ralrolor.backend.scenario.ScenarioApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideScenarioApiFactory implements Provider<ScenarioApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideScenarioApiFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The provider is asked on every call, so each get yields whatever the module returns for the
   * current Retrofit.
   */
  @Override
  public ScenarioApi get() {
    return provideScenarioApi(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideScenarioApiFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideScenarioApiFactory(module, retrofitProvider);
  }

  /**
   * Preconditions.checkNotNull rejects a null ScenarioApi with a NullPointerException.
   */
  public static ScenarioApi provideScenarioApi(RetrofitModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideScenarioApi(retrofit));
  }
}
