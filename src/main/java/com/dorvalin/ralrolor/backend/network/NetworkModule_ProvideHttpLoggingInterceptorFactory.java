/*
 * Supplies an HttpLoggingInterceptor by forwarding to provideHttpLoggingInterceptor on the held
 * NetworkModule. Each get calls the module method again, so whether one interceptor is shared is
 * decided by that method.
 */
package com.dorvalin.ralrolor.backend.network;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * A creator of network library related dependencies
 *
 */
public final class NetworkModule_ProvideHttpLoggingInterceptorFactory implements Provider<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideHttpLoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(module);
  }

  public static NetworkModule_ProvideHttpLoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  /**
   * A null result from the module fails here with a NullPointerException instead of reaching
   * consumers.
   */
  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor());
  }
}
