/*
 * Supplies NotificationListUiState to Dagger via
 * NotificationListScreenModule.provideNotificationListUiState, taking no dependencies besides the
 * module.
 */
package com.ralrolor.helpdesk.app.di.module.user.notification;

import com.ralrolor.helpdesk.presentation.notification.uistate.NotificationListUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationListScreenModule_ProvideNotificationListUiStateFactory implements Factory<NotificationListUiState> {
  private final NotificationListScreenModule module;

  public NotificationListScreenModule_ProvideNotificationListUiStateFactory(
      NotificationListScreenModule module) {
    this.module = module;
  }

  @Override
  public NotificationListUiState get() {
    // Each call returns a new NotificationListUiState, so two injection points do not share list
    // state.
    return provideNotificationListUiState(module);
  }

  public static NotificationListScreenModule_ProvideNotificationListUiStateFactory create(
      NotificationListScreenModule module) {
    return new NotificationListScreenModule_ProvideNotificationListUiStateFactory(module);
  }

  public static NotificationListUiState provideNotificationListUiState(
      NotificationListScreenModule instance) {
    // Throws a NullPointerException if the module returns null. The shown module always constructs
    // a new instance.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationListUiState());
  }
}
