/*
 * Supplies WhatsNewApi instances to Dagger; unlike the ticket list factory, the module builds this
 * one from a NetworkManager rather than a Retrofit. get resolves the NetworkManager and delegates
 * to the static provide method, which callers can also use directly.
 */
package com.dorvalin.ralrolor.backend.network;

import com.dorvalin.ralrolor.backend.more.network.WhatsNewApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitModule_ProvideWhatsNewApi$ralrolor_backend_releaseFactory implements Provider<WhatsNewApi> {
  private final RetrofitModule module;

  private final Provider<NetworkManager> networkManagerProvider;

  public RetrofitModule_ProvideWhatsNewApi$ralrolor_backend_releaseFactory(RetrofitModule module,
      Provider<NetworkManager> networkManagerProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public WhatsNewApi get() {
    // The NetworkManager provider is asked on every get, and the result is not cached.
    return provideWhatsNewApi$ralrolor_backend_release(module, networkManagerProvider.get());
  }

  public static RetrofitModule_ProvideWhatsNewApi$ralrolor_backend_releaseFactory create(
      RetrofitModule module,
      Provider<NetworkManager> networkManagerProvider) {
    return new RetrofitModule_ProvideWhatsNewApi$ralrolor_backend_releaseFactory(module, networkManagerProvider);
  }

  public static WhatsNewApi provideWhatsNewApi$ralrolor_backend_release(RetrofitModule module,
      NetworkManager networkManager) {
    // checkNotNull throws if the module returns null.
    return Preconditions.checkNotNull(module.provideWhatsNewApi$ralrolor_backend_release(networkManager));
  }
}
