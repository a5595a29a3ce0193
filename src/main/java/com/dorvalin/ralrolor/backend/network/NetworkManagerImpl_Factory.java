/*
 * Produces a NetworkManagerImpl from an OkHttpClient.Builder, a GsonConverterFactory and an
 * Android Context, each taken from its own javax.inject provider. create wraps the three
 * providers, and get resolves them and hands them to newInstance. newInstance can also be called
 * directly with values already resolved. Nothing is cached, so each get yields a new
 * NetworkManagerImpl.
 */
package com.dorvalin.ralrolor.backend.network;

import android.content.Context;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkManagerImpl_Factory implements Provider<NetworkManagerImpl> {
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<Context> contextProvider;

  public NetworkManagerImpl_Factory(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<Context> contextProvider) {
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * The builder is requested anew on every call, so whether two managers share one
   * OkHttpClient.Builder depends on that provider and not on this class.
   */
  @Override
  public NetworkManagerImpl get() {
    return newInstance(okHttpClientBuilderProvider.get(), gsonConverterFactoryProvider.get(), contextProvider.get());
  }

  public static NetworkManagerImpl_Factory create(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<Context> contextProvider) {
    return new NetworkManagerImpl_Factory(okHttpClientBuilderProvider, gsonConverterFactoryProvider, contextProvider);
  }

  public static NetworkManagerImpl newInstance(OkHttpClient.Builder okHttpClientBuilder,
      GsonConverterFactory gsonConverterFactory, Context context) {
    return new NetworkManagerImpl(okHttpClientBuilder, gsonConverterFactory, context);
  }
}
