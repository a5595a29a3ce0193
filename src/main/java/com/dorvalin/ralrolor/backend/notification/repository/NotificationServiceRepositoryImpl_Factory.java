/*
 * A Provider that creates a new NotificationServiceRepositoryImpl on each get() call from a
 * NotificationPreference and a Gson taken from the stored providers. Unlike the other repository
 * providers here, it takes no FdClient or Context. create() mirrors the constructor, and
 * newInstance() builds directly from existing values.
 */
package com.dorvalin.ralrolor.backend.notification.repository;

import com.dorvalin.ralrolor.backend.notification.NotificationPreference;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class NotificationServiceRepositoryImpl_Factory implements Provider<NotificationServiceRepositoryImpl> {
  private final Provider<NotificationPreference> notificationPreferenceProvider;

  private final Provider<Gson> gsonProvider;

  public NotificationServiceRepositoryImpl_Factory(
      Provider<NotificationPreference> notificationPreferenceProvider,
      Provider<Gson> gsonProvider) {
    this.notificationPreferenceProvider = notificationPreferenceProvider;
    this.gsonProvider = gsonProvider;
  }

  public static NotificationServiceRepositoryImpl_Factory create(
      Provider<NotificationPreference> notificationPreferenceProvider,
      Provider<Gson> gsonProvider) {
    return new NotificationServiceRepositoryImpl_Factory(notificationPreferenceProvider, gsonProvider);
  }

  public static NotificationServiceRepositoryImpl newInstance(
      NotificationPreference notificationPreference, Gson gson) {
    return new NotificationServiceRepositoryImpl(notificationPreference, gson);
  }

  @Override
  public NotificationServiceRepositoryImpl get() {
    // Each call fetches the preference and Gson again, so whether instances are shared is up to
    // those providers, while the repository itself is always newly constructed.
    return newInstance(notificationPreferenceProvider.get(), gsonProvider.get());
  }
}
