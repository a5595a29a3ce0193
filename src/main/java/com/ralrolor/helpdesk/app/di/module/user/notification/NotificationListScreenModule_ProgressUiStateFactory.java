/*
 * Supplies ProgressUiState to Dagger through NotificationListScreenModule.progressUiState. It
 * needs only the module instance, and each get() produces a new, null-checked object.
 */
package com.ralrolor.helpdesk.app.di.module.user.notification;

import com.ralrolor.helpdesk.presentation.common.ProgressUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationListScreenModule_ProgressUiStateFactory implements Factory<ProgressUiState> {
  private final NotificationListScreenModule module;

  public NotificationListScreenModule_ProgressUiStateFactory(NotificationListScreenModule module) {
    this.module = module;
  }

  @Override
  public ProgressUiState get() {
    return progressUiState(module);
  }

  public static NotificationListScreenModule_ProgressUiStateFactory create(
      NotificationListScreenModule module) {
    return new NotificationListScreenModule_ProgressUiStateFactory(module);
  }

  public static ProgressUiState progressUiState(NotificationListScreenModule instance) {
    // Throws a NullPointerException on a null from the module, which the shown module never
    // returns.
    return Preconditions.checkNotNullFromProvides(instance.progressUiState());
  }
}
