/*
 * Stores a single provider and hands its value to the handler; create and the constructor are
 * equivalent.
 */
package com.ralrolor.helpdesk.ui.notification;

import androidx.annotation.NonNull;

import com.dorvalin.ralrolor.backend.notification.NotificationPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the handler's notification preference store after construction; it stays null until injectMembers runs.
 */
public final class NotificationActionHandler_MembersInjector implements MembersInjector<NotificationActionHandler> {
  private final Provider<NotificationPreference> controllerProvider;

  public NotificationActionHandler_MembersInjector(
      Provider<NotificationPreference> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<NotificationActionHandler> create(
      Provider<NotificationPreference> controllerProvider) {
    return new NotificationActionHandler_MembersInjector(controllerProvider);
  }

  public static void injectController(NotificationActionHandler instance,
      NotificationPreference controller) {
    // The parameter is named controller but is written to notificationPreference; this direct
    // write overwrites any earlier value.
    instance.notificationPreference = controller;
  }

  @Override
  public void injectMembers(@NonNull NotificationActionHandler instance) {
    // get() is called on every injectMembers call, so repeated injection can give the handler a
    // different preference instance, depending on the binding's scope.
    injectController(instance, controllerProvider.get());
  }
}
