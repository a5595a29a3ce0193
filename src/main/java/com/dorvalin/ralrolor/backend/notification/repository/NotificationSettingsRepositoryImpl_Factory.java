/*
 * A Provider that returns a new NotificationSettingsRepositoryImpl on each get() call, built from
 * an FdClient and a Context supplied by the two stored providers. create() is a static way to make
 * the factory, and newInstance() constructs the repository from values the caller already holds.
 */
package com.dorvalin.ralrolor.backend.notification.repository;

import android.content.Context;

import com.dorvalin.ralrolor.backend.FdClient;

import javax.inject.Provider;

public final class NotificationSettingsRepositoryImpl_Factory implements Provider<NotificationSettingsRepositoryImpl> {
  private final Provider<FdClient> fdClientProvider;

  private final Provider<Context> contextProvider;

  public NotificationSettingsRepositoryImpl_Factory(
      Provider<FdClient> fdClientProvider,
      Provider<Context> contextProvider) {
    this.fdClientProvider = fdClientProvider;
    this.contextProvider = contextProvider;
  }

  public static NotificationSettingsRepositoryImpl_Factory create(
      Provider<FdClient> fdClientProvider,
      Provider<Context> contextProvider) {
    return new NotificationSettingsRepositoryImpl_Factory(fdClientProvider, contextProvider);
  }

  public static NotificationSettingsRepositoryImpl newInstance(FdClient fdClient, Context context) {
    return new NotificationSettingsRepositoryImpl(fdClient, context);
  }

  @Override
  public NotificationSettingsRepositoryImpl get() {
    // The providers are consulted on every call in the order FdClient then Context, and each call
    // yields a separate repository.
    return newInstance(fdClientProvider.get(), contextProvider.get());
  }
}
