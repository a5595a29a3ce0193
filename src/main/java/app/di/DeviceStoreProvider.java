/*
 * Supplies a DeviceStore built by AppModule.createDeviceStore from the module's Application; each
 * get() constructs a new store and throws NullPointerException on a null result.
 */
package app.di;

import com.dorvalin.ralrolor.backend.common.device.DeviceStore;

import javax.inject.Provider;

public final class DeviceStoreProvider implements Provider<DeviceStore> {
    private final AppModule module;

    public DeviceStoreProvider(AppModule module) {
        this.module = module;
    }

    public static DeviceStoreProvider create(AppModule module) {
        return new DeviceStoreProvider(module);
    }

    public static DeviceStore provideDeviceStore(AppModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.createDeviceStore());
    }

    @Override
    public DeviceStore get() {
        return provideDeviceStore(module);
    }
}
