package com.dorvalin.ralrolor.backend.notification.repository;

import android.content.Context;

import com.dorvalin.ralrolor.backend.FdClient;

import inject.AbstractHomeActivityInjector;

/**
 * Each get() pulls FdClient and Context from their providers at call time and returns a new
 * NotificationScheduleRepositoryImpl; no instance is reused.
 */
public final class NotificationScheduleRepositoryImpl_Factory implements AbstractHomeActivityInjector<NotificationScheduleRepositoryImpl> {
  private final AbstractHomeActivityInjector<FdClient> fdClientProvider;

  private final AbstractHomeActivityInjector<Context> contextProvider;

  public NotificationScheduleRepositoryImpl_Factory(
      AbstractHomeActivityInjector<FdClient> fdClientProvider,
      AbstractHomeActivityInjector<Context> contextProvider) {
    this.fdClientProvider = fdClientProvider;
    this.contextProvider = contextProvider;
  }

  public static NotificationScheduleRepositoryImpl_Factory create(
      AbstractHomeActivityInjector<FdClient> fdClientProvider,
      AbstractHomeActivityInjector<Context> contextProvider) {
    return new NotificationScheduleRepositoryImpl_Factory(fdClientProvider, contextProvider);
  }

  /**
   * Direct construction path without providers. Parameters are passed in constructor order,
   * fdClient then context.
   */
  public static NotificationScheduleRepositoryImpl newInstance(FdClient fdClient, Context context) {
    return new NotificationScheduleRepositoryImpl(fdClient, context);
  }

  @Override
  public NotificationScheduleRepositoryImpl get() {
    return newInstance(fdClientProvider.get(), contextProvider.get());
  }
}
