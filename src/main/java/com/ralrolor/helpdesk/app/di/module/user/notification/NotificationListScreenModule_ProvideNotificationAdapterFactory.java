/*
 * Supplies NotificationListAdapter to Dagger by delegating to
 * NotificationListScreenModule.provideNotificationAdapter, which builds each adapter around the
 * LifecycleOwner held by the module.
 */
package com.ralrolor.helpdesk.app.di.module.user.notification;

import com.ralrolor.helpdesk.ui.notification.NotificationListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationListScreenModule_ProvideNotificationAdapterFactory implements Factory<NotificationListAdapter> {
  private final NotificationListScreenModule module;

  public NotificationListScreenModule_ProvideNotificationAdapterFactory(
      NotificationListScreenModule module) {
    this.module = module;
  }

  @Override
  public NotificationListAdapter get() {
    // Each call yields a separate adapter, so code that needs one shared adapter must keep the
    // first instance it receives.
    return provideNotificationAdapter(module);
  }

  public static NotificationListScreenModule_ProvideNotificationAdapterFactory create(
      NotificationListScreenModule module) {
    return new NotificationListScreenModule_ProvideNotificationAdapterFactory(module);
  }

  public static NotificationListAdapter provideNotificationAdapter(
      NotificationListScreenModule instance) {
    // The null check throws a NullPointerException only if the module returns null, and the shown
    // module always constructs a new adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationAdapter());
  }
}
