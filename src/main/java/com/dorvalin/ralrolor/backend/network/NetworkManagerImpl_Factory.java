package com.dorvalin.ralrolor.backend.network;

import android.content.Context;

import inject.AbstractHomeActivityInjector;

import okhttp3.OkHttpClient;

import converter.GsonConverterFactory;

/**
 * Builds a NetworkManagerImpl from an OkHttpClient.Builder, a GsonConverterFactory and a Context,
 * each taken from its own provider.
 */
public final class NetworkManagerImpl_Factory implements AbstractHomeActivityInjector<NetworkManagerImpl> {
  private final AbstractHomeActivityInjector<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final AbstractHomeActivityInjector<GsonConverterFactory> gsonConverterFactoryProvider;

  private final AbstractHomeActivityInjector<Context> contextProvider;

  public NetworkManagerImpl_Factory(
      AbstractHomeActivityInjector<OkHttpClient.Builder> okHttpClientBuilderProvider,
      AbstractHomeActivityInjector<GsonConverterFactory> gsonConverterFactoryProvider,
      AbstractHomeActivityInjector<Context> contextProvider) {
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached. Every call asks all three providers again and constructs a new
   * NetworkManagerImpl.
   */
  @Override
  public NetworkManagerImpl get() {
    return newInstance(okHttpClientBuilderProvider.get(), gsonConverterFactoryProvider.get(), contextProvider.get());
  }

  public static NetworkManagerImpl_Factory create(
      AbstractHomeActivityInjector<OkHttpClient.Builder> okHttpClientBuilderProvider,
      AbstractHomeActivityInjector<GsonConverterFactory> gsonConverterFactoryProvider,
      AbstractHomeActivityInjector<Context> contextProvider) {
    return new NetworkManagerImpl_Factory(okHttpClientBuilderProvider, gsonConverterFactoryProvider, contextProvider);
  }

  /**
   * The argument order follows the NetworkManagerImpl constructor. The three types differ, so a
   * swapped order fails to compile.
   */
  public static NetworkManagerImpl newInstance(OkHttpClient.Builder okHttpClientBuilder,
      GsonConverterFactory gsonConverterFactory, Context context) {
    return new NetworkManagerImpl(okHttpClientBuilder, gsonConverterFactory, context);
  }
}
