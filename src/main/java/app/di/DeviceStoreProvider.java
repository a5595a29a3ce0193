package app.di;

import com.dorvalin.ralrolor.backend.common.device.DeviceStore;

import ig.a_2;

/**
 * Supplies a DeviceStore. AppModule builds a new one over the application on every call.
 */
public final class DeviceStoreProvider implements a_2<DeviceStore> {
    private final AppModule module;

    public DeviceStoreProvider(AppModule module) {
        this.module = module;
    }

    public static DeviceStoreProvider create(AppModule module) {
        return new DeviceStoreProvider(module);
    }

    public static DeviceStore provideDeviceStore(AppModule module) {
        return if_.b_2.c(module.createDeviceStore());
    }

    @Override
    public DeviceStore get() {
        return provideDeviceStore(module);
    }
}
