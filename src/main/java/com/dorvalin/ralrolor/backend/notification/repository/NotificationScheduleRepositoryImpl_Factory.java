/*
 * A Provider that builds a fresh NotificationScheduleRepositoryImpl on each get() call, taking its
 * FdClient and Context from the two providers supplied at construction. create() wraps the
 * constructor, and newInstance() skips the providers when the dependencies are already at hand.
 */
package com.dorvalin.ralrolor.backend.notification.repository;

import android.content.Context;

import com.dorvalin.ralrolor.backend.FdClient;

import javax.inject.Provider;

public final class NotificationScheduleRepositoryImpl_Factory implements Provider<NotificationScheduleRepositoryImpl> {
  private final Provider<FdClient> fdClientProvider;

  private final Provider<Context> contextProvider;

  public NotificationScheduleRepositoryImpl_Factory(
      Provider<FdClient> fdClientProvider,
      Provider<Context> contextProvider) {
    this.fdClientProvider = fdClientProvider;
    this.contextProvider = contextProvider;
  }

  public static NotificationScheduleRepositoryImpl_Factory create(
      Provider<FdClient> fdClientProvider,
      Provider<Context> contextProvider) {
    return new NotificationScheduleRepositoryImpl_Factory(fdClientProvider, contextProvider);
  }

  public static NotificationScheduleRepositoryImpl newInstance(FdClient fdClient, Context context) {
    return new NotificationScheduleRepositoryImpl(fdClient, context);
  }

  @Override
  public NotificationScheduleRepositoryImpl get() {
    // The arguments are passed in the order FdClient then Context, matching the repository
    // constructor, and both providers are queried on each call.
    return newInstance(fdClientProvider.get(), contextProvider.get());
  }
}
