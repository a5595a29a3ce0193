/*
 * Fills a device registration worker's user manager, device controller and settings store from
 * three providers. The constructor and create only store the providers. injectMembers calls each
 * get() and writes the results straight into the worker's fields, in the order user manager,
 * device controller, settings.
 */
package com.ralrolor.helpdesk.ui.notification;

import androidx.annotation.NonNull;

import com.ralrolor.helpdesk.app.FdUserManager;
import com.dorvalin.ralrolor.backend.common.device.DeviceController;
import com.dorvalin.ralrolor.backend.settings.SettingStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceRegistrationWorker_MembersInjector implements MembersInjector<DeviceRegistrationWorker> {
  private final Provider<FdUserManager> userManagerProvider;

  private final Provider<DeviceController> deviceControllerProvider;

  private final Provider<SettingStore> settingsProvider;

  public DeviceRegistrationWorker_MembersInjector(Provider<FdUserManager> userManagerProvider,
      Provider<DeviceController> deviceControllerProvider,
      Provider<SettingStore> settingsProvider) {
    this.userManagerProvider = userManagerProvider;
    this.deviceControllerProvider = deviceControllerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<DeviceRegistrationWorker> create(
      Provider<FdUserManager> userManagerProvider,
      Provider<DeviceController> deviceControllerProvider,
      Provider<SettingStore> settingsProvider) {
    return new DeviceRegistrationWorker_MembersInjector(userManagerProvider, deviceControllerProvider, settingsProvider);
  }

  public static void injectUserManager(DeviceRegistrationWorker instance,
      FdUserManager userManager) {
    // Direct field write: the worker's field must be reachable from this package, and any earlier
    // value is overwritten.
    instance.userManager = userManager;
  }

  public static void injectDeviceController(DeviceRegistrationWorker instance,
      DeviceController deviceController) {
    instance.deviceController = deviceController;
  }

  public static void injectSettings(DeviceRegistrationWorker instance, SettingStore settings) {
    instance.settings = settings;
  }

  @Override
  public void injectMembers(@NonNull DeviceRegistrationWorker instance) {
    // Each get() runs on every injectMembers call, so injecting two workers asks the providers
    // twice; the binding's scope decides whether the workers share an instance.
    injectUserManager(instance, userManagerProvider.get());
    injectDeviceController(instance, deviceControllerProvider.get());
    injectSettings(instance, settingsProvider.get());
  }
}
