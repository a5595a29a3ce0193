/*
 * Supplies NotificationController by taking an FdClient from its provider and passing it to
 * AppModule.notificationController. The static helper allows a direct call with a ready client,
 * and both paths throw NullPointerException if the module returns null.
 */
package com.ralrolor.helpdesk.app.di.module;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.notification.NotificationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_NotificationControllerFactory implements Factory<NotificationController> {
  private final AppModule module;

  /**
   * FdClient has no provider method in AppModule, so this provider must be backed by a binding
   * from another module.
   */
  private final Provider<FdClient> fdClientProvider;

  public AppModule_NotificationControllerFactory(AppModule module,
      Provider<FdClient> fdClientProvider) {
    this.module = module;
    this.fdClientProvider = fdClientProvider;
  }

  @Override
  public NotificationController get() {
    // The FdClient is fetched on each call and a new NotificationControllerImpl is built around
    // it.
    return notificationController(module, fdClientProvider.get());
  }

  public static AppModule_NotificationControllerFactory create(AppModule module,
      Provider<FdClient> fdClientProvider) {
    return new AppModule_NotificationControllerFactory(module, fdClientProvider);
  }

  public static NotificationController notificationController(AppModule instance, FdClient fdClient) {
    return Preconditions.checkNotNullFromProvides(instance.notificationController(fdClient));
  }
}
