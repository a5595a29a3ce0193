package com.dorvalin.ralrolor.backend.notification.repository;

import android.content.Context;

import com.dorvalin.ralrolor.backend.FdClient;

import inject.AbstractHomeActivityInjector;

/**
 * Builds NotificationListRepositoryImpl from two injected sources. Each get() asks both for fresh
 * values and creates a new instance; nothing is cached here.
 */
public final class NotificationListRepositoryImpl_Factory implements AbstractHomeActivityInjector<NotificationListRepositoryImpl> {
  private final AbstractHomeActivityInjector<FdClient> fdClientProvider;

  private final AbstractHomeActivityInjector<Context> contextProvider;

  public NotificationListRepositoryImpl_Factory(AbstractHomeActivityInjector<FdClient> fdClientProvider,
      AbstractHomeActivityInjector<Context> contextProvider) {
    this.fdClientProvider = fdClientProvider;
    this.contextProvider = contextProvider;
  }

  public static NotificationListRepositoryImpl_Factory create(
      AbstractHomeActivityInjector<FdClient> fdClientProvider,
      AbstractHomeActivityInjector<Context> contextProvider) {
    return new NotificationListRepositoryImpl_Factory(fdClientProvider, contextProvider);
  }

  /**
   * Lets callers construct directly without providers. The argument order must follow the
   * constructor.
   */
  public static NotificationListRepositoryImpl newInstance(FdClient fdClient, Context context) {
    return new NotificationListRepositoryImpl(fdClient, context);
  }

  @Override
  public NotificationListRepositoryImpl get() {
    return newInstance(fdClientProvider.get(), contextProvider.get());
  }
}
