/*
 * Supplies a Retrofit by resolving a DomainUrlStore, an OkHttpClient.Builder, a
 * GsonConverterFactory and a UserStore and passing all four to provideRetrofit on the held
 * NetworkModule. Each RetrofitModule factory in this package takes a Provider<Retrofit>, the type
 * this class implements, as its only resolved input. Nothing is cached, so each get runs the
 * module method again with freshly resolved dependencies.
 */
package com.dorvalin.ralrolor.backend.network;

import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore;
import com.dorvalin.ralrolor.backend.login.data.UserStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A creator of network library related dependencies
 *
 */
public final class NetworkModule_ProvideRetrofitFactory implements Provider<Retrofit> {
  private final NetworkModule module;

  private final Provider<DomainUrlStore> domainUrlStoreProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<UserStore> userStoreProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<DomainUrlStore> domainUrlStoreProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<UserStore> userStoreProvider) {
    this.module = module;
    this.domainUrlStoreProvider = domainUrlStoreProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.userStoreProvider = userStoreProvider;
  }

  /**
   * Dependencies are resolved left to right in constructor order, starting with the URL store. If
   * one provider fails, the later providers are not asked and provideRetrofit never runs.
   */
  @Override
  public Retrofit get() {
    return provideRetrofit(module, domainUrlStoreProvider.get(), okHttpClientBuilderProvider.get(), gsonConverterFactoryProvider.get(), userStoreProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<DomainUrlStore> domainUrlStoreProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<UserStore> userStoreProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, domainUrlStoreProvider, okHttpClientBuilderProvider, gsonConverterFactoryProvider, userStoreProvider);
  }

  /**
   * Static form of the same step, for callers that already hold the four dependencies.
   * Preconditions.checkNotNull turns a null Retrofit from the module into a NullPointerException
   * here.
   */
  public static Retrofit provideRetrofit(NetworkModule instance,
      DomainUrlStore domainUrlStore, OkHttpClient.Builder okHttpClientBuilder,
      GsonConverterFactory gsonFactory, UserStore userStore) {
    return Preconditions.checkNotNull(instance.provideRetrofit(domainUrlStore, okHttpClientBuilder, gsonFactory, userStore));
  }
}
