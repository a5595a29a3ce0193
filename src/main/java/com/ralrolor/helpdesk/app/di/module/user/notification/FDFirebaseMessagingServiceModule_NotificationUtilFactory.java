/*
 * Adapts FDFirebaseMessagingServiceModule.notificationUtil to Dagger. It keeps the module and a
 * SettingStore provider, and each get() resolves the store and asks the module for a
 * NotificationUtil, which the module builds with its own stored Context.
 */
package com.ralrolor.helpdesk.app.di.module.user.notification;

import com.ralrolor.helpdesk.ui.notification.service.NotificationUtil;
import com.dorvalin.ralrolor.backend.settings.SettingStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FDFirebaseMessagingServiceModule_NotificationUtilFactory implements Factory<NotificationUtil> {
  private final FDFirebaseMessagingServiceModule module;

  private final Provider<SettingStore> settingStoreProvider;

  public FDFirebaseMessagingServiceModule_NotificationUtilFactory(
      FDFirebaseMessagingServiceModule module, Provider<SettingStore> settingStoreProvider) {
    this.module = module;
    this.settingStoreProvider = settingStoreProvider;
  }

  @Override
  public NotificationUtil get() {
    // Only SettingStore is resolved here because the Context comes from the module instance. The
    // module passed in must therefore be the one constructed with the intended Context.
    return notificationUtil(module, settingStoreProvider.get());
  }

  public static FDFirebaseMessagingServiceModule_NotificationUtilFactory create(
      FDFirebaseMessagingServiceModule module, Provider<SettingStore> settingStoreProvider) {
    return new FDFirebaseMessagingServiceModule_NotificationUtilFactory(module, settingStoreProvider);
  }

  public static NotificationUtil notificationUtil(FDFirebaseMessagingServiceModule instance,
      SettingStore settingStore) {
    // Rejects a null from the module with a NullPointerException. The shown module always
    // constructs a new NotificationUtil.
    return Preconditions.checkNotNullFromProvides(instance.notificationUtil(settingStore));
  }
}
