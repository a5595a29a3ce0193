/*
 * Supplies NotificationUtil objects by passing a SettingStore to
 * NotificationViewModelFactory.createRepository. The SettingStore provider is resolved again on
 * every get(). The module's result is checked, so a null return throws NullPointerException
 * instead of reaching callers.
 */
package di.notification;

import com.dorvalin.ralrolor.backend.settings.SettingStore;

import com.ralrolor.helpdesk.ui.notification.service.NotificationUtil;

@SuppressWarnings("unchecked")
public final class NotificationSettingsRepositoryFactory implements javax.inject.Provider<NotificationUtil> {
  private final NotificationViewModelFactory module;

  /**
   * Stored unresolved and called once per get().
   */
  private final javax.inject.Provider<SettingStore> settingStoreProvider;

  public NotificationSettingsRepositoryFactory(NotificationViewModelFactory module,
      javax.inject.Provider<SettingStore> settingStoreProvider) {
    this.module = module;
    this.settingStoreProvider = settingStoreProvider;
  }

  @Override
  public NotificationUtil get() {
    return provideInstance(module, settingStoreProvider.get());
  }

  public static NotificationSettingsRepositoryFactory create(NotificationViewModelFactory module,
      javax.inject.Provider<SettingStore> settingStoreProvider) {
    return new NotificationSettingsRepositoryFactory(module, settingStoreProvider);
  }

  /**
   * The settingStoreProvider parameter is a resolved SettingStore, not a provider.
   */
  public static NotificationUtil provideInstance(NotificationViewModelFactory module,
      SettingStore settingStoreProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createRepository(settingStoreProvider));
  }
}
