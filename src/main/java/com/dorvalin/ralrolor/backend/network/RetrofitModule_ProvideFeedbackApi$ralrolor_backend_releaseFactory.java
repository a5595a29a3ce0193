/*
 * Supplies an AppFeedbackApi by handing a Retrofit from the held provider to
 * provideFeedbackApi$ralrolor_backend_release on the RetrofitModule. The method name says feedback
 * while the returned type is AppFeedbackApi; get and the static helper follow the same path.
 */
package com.dorvalin.ralrolor.backend.network;

import com.dorvalin.ralrolor.backend.feedback.AppFeedbackApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideFeedbackApi$ralrolor_backend_releaseFactory implements Provider<AppFeedbackApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideFeedbackApi$ralrolor_backend_releaseFactory(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Resolves the Retrofit anew on every call. An exception from that provider ends the call before
   * the module runs.
   */
  @Override
  public AppFeedbackApi get() {
    return provideFeedbackApi$ralrolor_backend_release(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideFeedbackApi$ralrolor_backend_releaseFactory create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideFeedbackApi$ralrolor_backend_releaseFactory(module, retrofitProvider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException when the module returns null.
   */
  public static AppFeedbackApi provideFeedbackApi$ralrolor_backend_release(RetrofitModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideFeedbackApi$ralrolor_backend_release(retrofit));
  }
}
