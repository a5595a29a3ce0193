package com.ralrolor.helpdesk.ui.notification;

import androidx.annotation.NonNull;

import com.dorvalin.ralrolor.backend.notification.NotificationController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the handler's controller after construction; it stays null until injectMembers runs.
 */
public final class NotificationActionHandler_MembersInjector implements MembersInjector<NotificationActionHandler> {
  private final Provider<NotificationController> controllerProvider;

  public NotificationActionHandler_MembersInjector(
      Provider<NotificationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<NotificationActionHandler> create(
      Provider<NotificationController> controllerProvider) {
    return new NotificationActionHandler_MembersInjector(controllerProvider);
  }

  public static void injectController(NotificationActionHandler instance,
      NotificationController controller) {
    instance.controller = controller;
  }

  /**
   * Each call asks the provider again, so the handler gets whatever instance that provider's scope
   * yields.
   */
  @Override
  public void injectMembers(@NonNull NotificationActionHandler instance) {
    injectController(instance, controllerProvider.get());
  }
}
