/*
 * Dagger factory for FdUserManager that keeps one provider per constructor argument. get() asks
 * all seven providers for a value and passes them, in constructor order, to newInstance, which
 * calls the constructor. create is the static entry that builds the factory from the same seven
 * providers. newInstance can also build a manager directly from values already at hand. Nothing is
 * cached here, so each get() call constructs a new FdUserManager.
 */
package com.ralrolor.helpdesk.app;

import android.app.Application;

import service.ClientService;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.common.device.DeviceController;
import com.dorvalin.ralrolor.backend.common.device.DeviceStore;
import com.dorvalin.ralrolor.backend.login.data.UserStore;
import com.dorvalin.ralrolor.backend.settings.SettingsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FdUserManager_Factory implements Factory<FdUserManager> {
  /**
   * The Application supplied here is what FdUserManager receives as its context argument.
   */
  private final Provider<Application> contextProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  /**
   * The ClientService provider is stored under the name fdCommunicator and fills the fourth
   * constructor slot.
   */
  private final Provider<ClientService> fdCommunicatorProvider;

  private final Provider<SettingsController> settingsControllerProvider;

  private final Provider<DeviceController> deviceControllerProvider;

  private final Provider<FdClient> clientProvider;

  public FdUserManager_Factory(Provider<Application> contextProvider,
      Provider<UserStore> userStoreProvider, Provider<DeviceStore> deviceStoreProvider,
      Provider<ClientService> fdCommunicatorProvider,
      Provider<SettingsController> settingsControllerProvider,
      Provider<DeviceController> deviceControllerProvider, Provider<FdClient> clientProvider) {
    this.contextProvider = contextProvider;
    this.userStoreProvider = userStoreProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.fdCommunicatorProvider = fdCommunicatorProvider;
    this.settingsControllerProvider = settingsControllerProvider;
    this.deviceControllerProvider = deviceControllerProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public FdUserManager get() {
    // Providers are queried left to right, so any work done while building these dependencies
    // happens in argument order. A provider that throws stops the call before FdUserManager is
    // constructed.
    return newInstance(contextProvider.get(), userStoreProvider.get(), deviceStoreProvider.get(), fdCommunicatorProvider.get(), settingsControllerProvider.get(), deviceControllerProvider.get(), clientProvider.get());
  }

  public static FdUserManager_Factory create(Provider<Application> contextProvider,
      Provider<UserStore> userStoreProvider, Provider<DeviceStore> deviceStoreProvider,
      Provider<ClientService> fdCommunicatorProvider,
      Provider<SettingsController> settingsControllerProvider,
      Provider<DeviceController> deviceControllerProvider, Provider<FdClient> clientProvider) {
    return new FdUserManager_Factory(contextProvider, userStoreProvider, deviceStoreProvider, fdCommunicatorProvider, settingsControllerProvider, deviceControllerProvider, clientProvider);
  }

  public static FdUserManager newInstance(Application context, UserStore userStore,
      DeviceStore deviceStore, ClientService fdCommunicator,
      SettingsController settingsController, DeviceController deviceController, FdClient client) {
    return new FdUserManager(context, userStore, deviceStore, fdCommunicator, settingsController, deviceController, client);
  }
}
