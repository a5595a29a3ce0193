/*
 * Builds a SettingsController from AppModule by taking a SettingStore, DeviceController, FdClient
 * and LoginDomainPreference from their providers and passing them to the module's
 * settingsController method. The constructor and create() only store references, so no dependency
 * is resolved until get() runs. The static settingsController method does the actual work and can
 * be called directly with values already in hand.
 */
package com.ralrolor.helpdesk.app.di.module;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.common.device.DeviceController;
import com.dorvalin.ralrolor.backend.prelogin.LoginDomainPreference;
import com.dorvalin.ralrolor.backend.settings.SettingStore;
import com.dorvalin.ralrolor.backend.settings.SettingsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a SettingsController through AppModule. No instance is kept here, so every get() asks the
 * module again with fresh values from the four providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_SettingsControllerFactory implements Factory<SettingsController> {
  private final AppModule module;

  private final Provider<SettingStore> settingStoreProvider;

  private final Provider<DeviceController> controllerProvider;

  private final Provider<FdClient> fdClientProvider;

  private final Provider<LoginDomainPreference> loginDomainPreferenceProvider;

  public AppModule_SettingsControllerFactory(
      AppModule module,
      Provider<SettingStore> settingStoreProvider,
      Provider<DeviceController> controllerProvider,
      Provider<FdClient> fdClientProvider,
      Provider<LoginDomainPreference> loginDomainPreferenceProvider) {
    this.module = module;
    this.settingStoreProvider = settingStoreProvider;
    this.controllerProvider = controllerProvider;
    this.fdClientProvider = fdClientProvider;
    this.loginDomainPreferenceProvider = loginDomainPreferenceProvider;
  }

  @Override
  public SettingsController get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: setting
    // store, device controller, client, then login domain preference. A provider that throws stops
    // the later ones from being asked.
    return settingsController(module, settingStoreProvider.get(), controllerProvider.get(), fdClientProvider.get(), loginDomainPreferenceProvider.get());
  }

  public static AppModule_SettingsControllerFactory create(AppModule module,
      Provider<SettingStore> settingStoreProvider, Provider<DeviceController> controllerProvider,
      Provider<FdClient> fdClientProvider, Provider<LoginDomainPreference> loginDomainPreferenceProvider) {
    return new AppModule_SettingsControllerFactory(module, settingStoreProvider, controllerProvider, fdClientProvider, loginDomainPreferenceProvider);
  }

  public static SettingsController settingsController(AppModule instance, SettingStore settingStore,
      DeviceController controller, FdClient fdClient, LoginDomainPreference loginDomainPreference) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers of get() never receive a null SettingsController.
    return Preconditions.checkNotNullFromProvides(instance.settingsController(settingStore, controller, fdClient, loginDomainPreference));
  }
}
