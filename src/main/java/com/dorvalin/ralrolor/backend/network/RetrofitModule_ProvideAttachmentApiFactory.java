/*
 * Supplies an AttachmentApi by passing a Retrofit from the held provider to provideAttachmentApi
 * on the RetrofitModule given at construction. create and the constructor take the same two
 * arguments, and get forwards to the static helper.
 */
package com.dorvalin.ralrolor.backend.network;

import com.dorvalin.ralrolor.backend.attachment.AttachmentApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideAttachmentApiFactory implements Provider<AttachmentApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideAttachmentApiFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AttachmentApi get() {
    return provideAttachmentApi(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideAttachmentApiFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideAttachmentApiFactory(module, retrofitProvider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException if the module returns null, so callers
   * never receive a null AttachmentApi.
   */
  public static AttachmentApi provideAttachmentApi(RetrofitModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAttachmentApi(retrofit));
  }
}
