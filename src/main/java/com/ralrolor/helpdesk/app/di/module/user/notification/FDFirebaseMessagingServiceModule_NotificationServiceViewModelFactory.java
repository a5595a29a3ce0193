/*
 * Lets Dagger obtain a NotificationServiceViewModel through
 * FDFirebaseMessagingServiceModule.notificationServiceViewModel. It stores the module and five
 * providers (settings controller, notification controller, device controller, Context and domain
 * URL store) and defers resolving them until get() runs. get() resolves all five in the module
 * method's parameter order and passes them to the static helper, which invokes the module and
 * null-checks the result. create builds the same wrapper, and the static helper can be called
 * directly when the arguments are already at hand.
 */
package com.ralrolor.helpdesk.app.di.module.user.notification;

import android.content.Context;

import com.ralrolor.helpdesk.presentation.notification.viewmodel.NotificationServiceViewModel;
import com.dorvalin.ralrolor.backend.common.device.DeviceController;
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore;
import com.dorvalin.ralrolor.backend.notification.NotificationController;
import com.dorvalin.ralrolor.backend.settings.SettingsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FDFirebaseMessagingServiceModule_NotificationServiceViewModelFactory implements Factory<NotificationServiceViewModel> {
  private final FDFirebaseMessagingServiceModule module;

  private final Provider<SettingsController> settingsControllerProvider;

  private final Provider<NotificationController> notificationControllerProvider;

  private final Provider<DeviceController> deviceControllerProvider;

  /**
   * This Context comes from the graph and is separate from the serviceCtx the module was
   * constructed with.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DomainUrlStore> domainUrlStoreProvider;

  public FDFirebaseMessagingServiceModule_NotificationServiceViewModelFactory(
      FDFirebaseMessagingServiceModule module,
      Provider<SettingsController> settingsControllerProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<DeviceController> deviceControllerProvider, Provider<Context> contextProvider,
      Provider<DomainUrlStore> domainUrlStoreProvider) {
    this.module = module;
    this.settingsControllerProvider = settingsControllerProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.deviceControllerProvider = deviceControllerProvider;
    this.contextProvider = contextProvider;
    this.domainUrlStoreProvider = domainUrlStoreProvider;
  }

  @Override
  public NotificationServiceViewModel get() {
    // Nothing is cached. Each call resolves every provider again, and the unscoped module method
    // constructs another NotificationServiceViewModel.
    return notificationServiceViewModel(module, settingsControllerProvider.get(), notificationControllerProvider.get(), deviceControllerProvider.get(), contextProvider.get(), domainUrlStoreProvider.get());
  }

  public static FDFirebaseMessagingServiceModule_NotificationServiceViewModelFactory create(
      FDFirebaseMessagingServiceModule module,
      Provider<SettingsController> settingsControllerProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<DeviceController> deviceControllerProvider, Provider<Context> contextProvider,
      Provider<DomainUrlStore> domainUrlStoreProvider) {
    // Mirrors the constructor exactly, so the two must change together if a dependency is added.
    return new FDFirebaseMessagingServiceModule_NotificationServiceViewModelFactory(module, settingsControllerProvider, notificationControllerProvider, deviceControllerProvider, contextProvider, domainUrlStoreProvider);
  }

  public static NotificationServiceViewModel notificationServiceViewModel(
      FDFirebaseMessagingServiceModule instance, SettingsController settingsController,
      NotificationController notificationController, DeviceController deviceController, Context ctx,
      DomainUrlStore domainUrlStore) {
    // A NullPointerException is thrown if the module returns null. The shown module body always
    // returns a new instance.
    return Preconditions.checkNotNullFromProvides(instance.notificationServiceViewModel(settingsController, notificationController, deviceController, ctx, domainUrlStore));
  }
}
