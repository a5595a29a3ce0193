/*
 * Supplies an OkHttpClient.Builder by resolving an HttpLoggingInterceptor and a Context and
 * passing both to provideOkHttpClient on the held NetworkModule. The result is a builder, not a
 * built client, so consumers can still configure it; the Retrofit and NetworkManagerImpl factories
 * here both take one. Only the module and two providers are kept, and each get repeats the whole
 * chain.
 */
package com.dorvalin.ralrolor.backend.network;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;

/**
 * A creator of network library related dependencies
 *
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Provider<OkHttpClient.Builder> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * The interceptor is resolved before the context because Java evaluates arguments left to right.
   * A throwing provider aborts the call before the module runs.
   */
  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpClient(module, interceptorProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, interceptorProvider, contextProvider);
  }

  public static OkHttpClient.Builder provideOkHttpClient(NetworkModule instance,
      HttpLoggingInterceptor interceptor, Context context) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(interceptor, context));
  }
}
