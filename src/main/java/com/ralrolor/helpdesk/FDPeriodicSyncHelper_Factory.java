/*
 * Builds FDPeriodicSyncHelper objects for Dagger: get pulls a Context from the held provider and
 * passes it to newInstance, while create wraps a provider in a new factory.
 */
package com.ralrolor.helpdesk;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FDPeriodicSyncHelper_Factory implements Factory<FDPeriodicSyncHelper> {
  private final Provider<Context> contextProvider;

  public FDPeriodicSyncHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FDPeriodicSyncHelper get() {
    // Builds a fresh helper on every call; nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static FDPeriodicSyncHelper_Factory create(Provider<Context> contextProvider) {
    return new FDPeriodicSyncHelper_Factory(contextProvider);
  }

  public static FDPeriodicSyncHelper newInstance(Context context) {
    return new FDPeriodicSyncHelper(context);
  }
}
