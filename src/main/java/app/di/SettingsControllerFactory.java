/*
 * Assembles a SettingsController from four upstream bindings by passing them to
 * AppModule.createSettingsController: a SettingStore, a DeviceController, an FdClient and a
 * LoginDomainPreference. The constructor stores the four providers without resolving any of them.
 * get() resolves each one and hands off to the static provideSettingsController, which null-checks
 * the result.
 */
package app.di;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.common.device.DeviceController;
import com.dorvalin.ralrolor.backend.prelogin.LoginDomainPreference;
import com.dorvalin.ralrolor.backend.settings.SettingStore;
import com.dorvalin.ralrolor.backend.settings.SettingsController;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SettingsControllerFactory implements Provider<SettingsController> {
    private final AppModule module;
    private final Provider<SettingStore> storeProvider;
    private final Provider<DeviceController> controllerProvider;
    private final Provider<FdClient> clientProvider;
    private final Provider<LoginDomainPreference> preferenceProvider;

    /**
     * Parameter order matters: provider through provider4 map to the store, controller, client and
     * preference in that order, matching the argument order of createSettingsController.
     */
    public SettingsControllerFactory(AppModule module,
            Provider<SettingStore> provider,
            Provider<DeviceController> provider2,
            Provider<FdClient> provider3,
            Provider<LoginDomainPreference> provider4) {
        this.module = module;
        this.storeProvider = provider;
        this.controllerProvider = provider2;
        this.clientProvider = provider3;
        this.preferenceProvider = provider4;
    }

    public static SettingsControllerFactory create(AppModule module, Provider<SettingStore> provider, Provider<DeviceController> provider2, Provider<FdClient> provider3, Provider<LoginDomainPreference> provider4) {
        return new SettingsControllerFactory(module, provider, provider2, provider3, provider4);
    }

    public static SettingsController provideSettingsController(AppModule module, SettingStore settingStore, DeviceController deviceController, FdClient fdClient, LoginDomainPreference loginDomainPreference) {
        return Preconditions.checkNotNullFromProvides(module.createSettingsController(settingStore, deviceController, fdClient, loginDomainPreference));
    }

    @Override
    public SettingsController get() {
        // Java evaluates these arguments left to right, so the SettingStore is resolved first and
        // the LoginDomainPreference last. If an earlier provider throws, the later ones are never
        // asked.
        return provideSettingsController(this.module, this.storeProvider.get(), this.controllerProvider.get(), this.clientProvider.get(), this.preferenceProvider.get());
    }
}
