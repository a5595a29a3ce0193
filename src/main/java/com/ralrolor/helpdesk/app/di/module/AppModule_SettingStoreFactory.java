/*
 * Wraps AppModule.settingStore() as a Factory. get() and the static helper build a SettingStore
 * from the module's Application and throw NullPointerException on a null result.
 */
package com.ralrolor.helpdesk.app.di.module;

import com.dorvalin.ralrolor.backend.settings.SettingStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_SettingStoreFactory implements Factory<SettingStore> {
  private final AppModule module;

  public AppModule_SettingStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SettingStore get() {
    // Each call builds a new SettingStore through the module; nothing is cached in this class.
    return settingStore(module);
  }

  public static AppModule_SettingStoreFactory create(AppModule module) {
    return new AppModule_SettingStoreFactory(module);
  }

  public static SettingStore settingStore(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.settingStore());
  }
}
