package di.notification;

import com.dorvalin.ralrolor.backend.settings.SettingStore;

import app.notification.NotificationPoster;

@SuppressWarnings("unchecked")
public final class NotificationSettingsRepositoryFactory implements javax.inject.Provider<NotificationPoster> {
  private final NotificationViewModelFactory module;

  private final javax.inject.Provider<SettingStore> settingStoreProvider;

  public NotificationSettingsRepositoryFactory(NotificationViewModelFactory module,
      javax.inject.Provider<SettingStore> settingStoreProvider) {
    this.module = module;
    this.settingStoreProvider = settingStoreProvider;
  }

  @Override
  public NotificationPoster get() {
    return provideInstance(module, settingStoreProvider.get());
  }

  public static NotificationSettingsRepositoryFactory create(NotificationViewModelFactory module,
      javax.inject.Provider<SettingStore> settingStoreProvider) {
    return new NotificationSettingsRepositoryFactory(module, settingStoreProvider);
  }

  /**
   * The parameter is the resolved store, not a provider.
   */
  public static NotificationPoster provideInstance(NotificationViewModelFactory module,
      SettingStore settingStoreProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createRepository(settingStoreProvider));
  }
}
