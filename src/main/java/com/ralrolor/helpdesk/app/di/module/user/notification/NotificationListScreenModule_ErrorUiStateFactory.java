/*
 * Gives Dagger an ErrorUiState by calling NotificationListScreenModule.errorUiState, which wraps
 * the module's stored retry handler. Each get() returns a new object that has been checked for
 * null.
 */
package com.ralrolor.helpdesk.app.di.module.user.notification;

import com.bralelio.errors.ErrorUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationListScreenModule_ErrorUiStateFactory implements Factory<ErrorUiState> {
  private final NotificationListScreenModule module;

  public NotificationListScreenModule_ErrorUiStateFactory(NotificationListScreenModule module) {
    this.module = module;
  }

  @Override
  public ErrorUiState get() {
    return errorUiState(module);
  }

  public static NotificationListScreenModule_ErrorUiStateFactory create(
      NotificationListScreenModule module) {
    return new NotificationListScreenModule_ErrorUiStateFactory(module);
  }

  public static ErrorUiState errorUiState(NotificationListScreenModule instance) {
    // The module returns a new ErrorUiState, so this null check cannot fail with the shown module.
    return Preconditions.checkNotNullFromProvides(instance.errorUiState());
  }
}
