package com.dorvalin.ralrolor.backend.notification.repository;

import com.dorvalin.ralrolor.backend.notification.NotificationPreference;
import com.google.gson.Gson;

import inject.AbstractHomeActivityInjector;

/**
 * Each get() resolves NotificationPreference and Gson from their providers and builds a new
 * NotificationServiceRepositoryImpl. This factory holds no instance of its own.
 */
public final class NotificationServiceRepositoryImpl_Factory implements AbstractHomeActivityInjector<NotificationServiceRepositoryImpl> {
  private final AbstractHomeActivityInjector<NotificationPreference> notificationPreferenceProvider;

  private final AbstractHomeActivityInjector<Gson> gsonProvider;

  public NotificationServiceRepositoryImpl_Factory(
      AbstractHomeActivityInjector<NotificationPreference> notificationPreferenceProvider,
      AbstractHomeActivityInjector<Gson> gsonProvider) {
    this.notificationPreferenceProvider = notificationPreferenceProvider;
    this.gsonProvider = gsonProvider;
  }

  public static NotificationServiceRepositoryImpl_Factory create(
      AbstractHomeActivityInjector<NotificationPreference> notificationPreferenceProvider,
      AbstractHomeActivityInjector<Gson> gsonProvider) {
    return new NotificationServiceRepositoryImpl_Factory(notificationPreferenceProvider, gsonProvider);
  }

  /**
   * Direct construction path without providers. Parameter order must match the
   * NotificationServiceRepositoryImpl constructor: preference first, then Gson.
   */
  public static NotificationServiceRepositoryImpl newInstance(
      NotificationPreference notificationPreference, Gson gson) {
    return new NotificationServiceRepositoryImpl(notificationPreference, gson);
  }

  @Override
  public NotificationServiceRepositoryImpl get() {
    return newInstance(notificationPreferenceProvider.get(), gsonProvider.get());
  }
}
