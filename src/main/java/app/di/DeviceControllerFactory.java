/*
 * Assembles a DeviceController from two upstream bindings, a DeviceStore and an FdClient, by
 * passing both to AppModule.createDeviceController. The constructor only stores the providers and
 * resolves nothing. get() fetches the store before the client, then hands off to the static
 * provideDeviceController.
 */
package app.di;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.common.device.DeviceController;
import com.dorvalin.ralrolor.backend.common.device.DeviceStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DeviceControllerFactory implements Provider<DeviceController> {
    private final AppModule module;
    private final Provider<DeviceStore> deviceStoreProvider;
    private final Provider<FdClient> clientProvider;

    /**
     * The first provider parameter supplies the DeviceStore and the second supplies the FdClient.
     * Swapping them would not compile, because their type arguments differ.
     */
    public DeviceControllerFactory(AppModule module, Provider<DeviceStore> provider, Provider<FdClient> provider2) {
        this.module = module;
        this.deviceStoreProvider = provider;
        this.clientProvider = provider2;
    }

    public static DeviceControllerFactory create(AppModule module, Provider<DeviceStore> provider, Provider<FdClient> provider2) {
        return new DeviceControllerFactory(module, provider, provider2);
    }

    public static DeviceController provideDeviceController(AppModule module, DeviceStore deviceStore, FdClient fdClient) {

        return Preconditions.checkNotNullFromProvides(
                module.createDeviceController(deviceStore, fdClient)
        );
    }

    @Override
    public DeviceController get() {
        return provideDeviceController(this.module, this.deviceStoreProvider.get(), this.clientProvider.get());
    }
}
