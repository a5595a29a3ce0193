/*
 * Supplies DeviceController by pulling a DeviceStore and an FdClient from their providers and
 * passing both to AppModule.provideDeviceController. The static method accepts ready values for a
 * direct call. A null result from the module is rejected with NullPointerException.
 */
package com.ralrolor.helpdesk.app.di.module;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.common.device.DeviceController;
import com.dorvalin.ralrolor.backend.common.device.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDeviceControllerFactory implements Factory<DeviceController> {
  private final AppModule module;

  /**
   * Backed by the DeviceStore binding, which in AppModule is the deviceStore() singleton.
   */
  private final Provider<DeviceStore> storeProvider;

  /**
   * FdClient has no provider method in AppModule, so this provider is backed by a binding from
   * another module.
   */
  private final Provider<FdClient> clientProvider;

  public AppModule_ProvideDeviceControllerFactory(AppModule module,
      Provider<DeviceStore> storeProvider, Provider<FdClient> clientProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public DeviceController get() {
    // The store is requested before the client on each call, and a new DeviceControllerImpl is
    // built every time, since this class caches nothing.
    return provideDeviceController(module, storeProvider.get(), clientProvider.get());
  }

  public static AppModule_ProvideDeviceControllerFactory create(AppModule module,
      Provider<DeviceStore> storeProvider, Provider<FdClient> clientProvider) {
    return new AppModule_ProvideDeviceControllerFactory(module, storeProvider, clientProvider);
  }

  public static DeviceController provideDeviceController(AppModule instance, DeviceStore deviceStore,
      FdClient fdClient) {
    // Parameter order matches the module method, store first and client second; swapping the
    // arguments would not compile, because the two types differ.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceController(deviceStore, fdClient));
  }
}
