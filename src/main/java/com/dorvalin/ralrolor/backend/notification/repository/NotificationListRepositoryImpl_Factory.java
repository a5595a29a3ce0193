/*
 * A Provider that builds a new NotificationListRepositoryImpl each time get() is called, passing
 * in an FdClient and a Context drawn from the two stored providers. create() is a static
 * alternative to the constructor, and newInstance() builds directly from ready values.
 */
package com.dorvalin.ralrolor.backend.notification.repository;

import android.content.Context;

import com.dorvalin.ralrolor.backend.FdClient;

import javax.inject.Provider;

public final class NotificationListRepositoryImpl_Factory implements Provider<NotificationListRepositoryImpl> {
  private final Provider<FdClient> fdClientProvider;

  private final Provider<Context> contextProvider;

  public NotificationListRepositoryImpl_Factory(Provider<FdClient> fdClientProvider,
      Provider<Context> contextProvider) {
    this.fdClientProvider = fdClientProvider;
    this.contextProvider = contextProvider;
  }

  public static NotificationListRepositoryImpl_Factory create(
      Provider<FdClient> fdClientProvider,
      Provider<Context> contextProvider) {
    return new NotificationListRepositoryImpl_Factory(fdClientProvider, contextProvider);
  }

  public static NotificationListRepositoryImpl newInstance(FdClient fdClient, Context context) {
    return new NotificationListRepositoryImpl(fdClient, context);
  }

  @Override
  public NotificationListRepositoryImpl get() {
    // Both providers are asked again on every call, so whether the FdClient and Context are shared
    // depends on those providers; the repository itself is always new.
    return newInstance(fdClientProvider.get(), contextProvider.get());
  }
}
