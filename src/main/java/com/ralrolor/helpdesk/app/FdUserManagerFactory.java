/*
 * Builds FdUserManager objects for dependency injection. The constructor keeps seven providers.
 * Each get() call pulls one value from every provider and hands them to newInstance, which calls
 * the FdUserManager constructor. Nothing is cached here, so two get() calls produce two distinct
 * FdUserManager objects; whether their inputs are shared depends on the providers passed in.
 * create is a static shortcut for the constructor, and newInstance lets callers build a manager
 * from ready values without providers.
 */
package com.ralrolor.helpdesk.app;

import android.app.Application;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.common.device.DeviceController;
import com.dorvalin.ralrolor.backend.common.device.DeviceStore;
import com.dorvalin.ralrolor.backend.login.data.UserStore;
import com.dorvalin.ralrolor.backend.settings.SettingsController;

import service.ClientService;

public final class FdUserManagerFactory implements javax.inject.Provider<FdUserManager> {
  /**
   * Providers are held rather than resolved at construction, so each dependency is obtained only
   * when get() runs.
   */
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<UserStore> userStoreProvider;

  private final javax.inject.Provider<DeviceStore> deviceStoreProvider;

  private final javax.inject.Provider<ClientService> storageProvider;

  private final javax.inject.Provider<SettingsController> settingsControllerProvider;

  private final javax.inject.Provider<DeviceController> deviceControllerProvider;

  private final javax.inject.Provider<FdClient> fdClientProvider;

  /**
   * Providers are stored as given without null checks; a null provider fails only when get() calls
   * it.
   */
  public FdUserManagerFactory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<UserStore> userStoreProvider, javax.inject.Provider<DeviceStore> deviceStoreProvider,
      javax.inject.Provider<ClientService> storageProvider, javax.inject.Provider<SettingsController> settingsControllerProvider,
      javax.inject.Provider<DeviceController> deviceControllerProvider, javax.inject.Provider<FdClient> fdClientProvider) {
    this.applicationProvider = applicationProvider;
    this.userStoreProvider = userStoreProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.storageProvider = storageProvider;
    this.settingsControllerProvider = settingsControllerProvider;
    this.deviceControllerProvider = deviceControllerProvider;
    this.fdClientProvider = fdClientProvider;
  }

  public static FdUserManagerFactory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<UserStore> userStoreProvider, javax.inject.Provider<DeviceStore> deviceStoreProvider,
      javax.inject.Provider<ClientService> storageProvider, javax.inject.Provider<SettingsController> settingsControllerProvider,
      javax.inject.Provider<DeviceController> deviceControllerProvider, javax.inject.Provider<FdClient> fdClientProvider) {
    return new FdUserManagerFactory(applicationProvider, userStoreProvider, deviceStoreProvider, storageProvider, settingsControllerProvider, deviceControllerProvider, fdClientProvider);
  }

  public static FdUserManager newInstance(Application application, UserStore userStore,
      DeviceStore deviceStore, ClientService storage, SettingsController settingsController,
      DeviceController deviceController, FdClient fdClient) {
    // Arguments are passed by position in the order of FdUserManager's constructor parameters, so
    // a change to either parameter list must be made in both places together.
    return new FdUserManager( application,  userStore,  deviceStore,  storage,  settingsController,  deviceController,  fdClient);
  }

  @Override
  public FdUserManager get() {
    // Providers are resolved left to right in Java argument evaluation order, from the application
    // first to fdClient last.
    return newInstance(applicationProvider.get(), userStoreProvider.get(), deviceStoreProvider.get(), storageProvider.get(), settingsControllerProvider.get(), deviceControllerProvider.get(), fdClientProvider.get());
  }
}
