/*
 * Hands out the DeviceStore built by AppModule.deviceStore(). get() delegates to the static
 * deviceStore method, which calls the module and throws NullPointerException on a null result.
 */
package com.ralrolor.helpdesk.app.di.module;

import com.dorvalin.ralrolor.backend.common.device.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_DeviceStoreFactory implements Factory<DeviceStore> {
  private final AppModule module;

  public AppModule_DeviceStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DeviceStore get() {
    // Each call runs the module method again, which builds a new DeviceStore; no instance is held
    // here.
    return deviceStore(module);
  }

  public static AppModule_DeviceStoreFactory create(AppModule module) {
    return new AppModule_DeviceStoreFactory(module);
  }

  public static DeviceStore deviceStore(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.deviceStore());
  }
}
