/*
 * Sets a NotificationScheduleActivity's factory field to the supplied ViewModelProvider.Factory,
 * so the activity can build its view models.
 */
package com.ralrolor.helpdesk.notifications.schedule;

import androidx.lifecycle.ViewModelProvider;

public final class NotificationScheduleActivityInjector {
  public static void injectViewModelFactory(NotificationScheduleActivity instance, ViewModelProvider.Factory value) {
    instance.factory = value;
  }
}
