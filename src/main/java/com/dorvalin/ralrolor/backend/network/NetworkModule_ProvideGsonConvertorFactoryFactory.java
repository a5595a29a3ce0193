/*
 * Supplies a GsonConverterFactory by calling provideGsonConvertorFactory on the NetworkModule held
 * from construction. get and the static helper follow one path, and the helper lets a caller pass
 * any module instance directly.
 */
package com.dorvalin.ralrolor.backend.network;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A creator of network library related dependencies
 *
 */
public final class NetworkModule_ProvideGsonConvertorFactoryFactory implements Provider<GsonConverterFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvideGsonConvertorFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConvertorFactory(module);
  }

  public static NetworkModule_ProvideGsonConvertorFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGsonConvertorFactoryFactory(module);
  }

  /**
   * Preconditions.checkNotNull turns a null from the module into an immediate
   * NullPointerException, so a null factory is never handed on.
   */
  public static GsonConverterFactory provideGsonConvertorFactory(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideGsonConvertorFactory());
  }
}
