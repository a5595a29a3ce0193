package di.notification;

import com.dorvalin.ralrolor.backend.settings.SettingStore;

import app.notification.NotificationPoster;

@SuppressWarnings("unchecked")
public final class NotificationSettingsRepositoryFactory implements ig.a_2<NotificationPoster> {
  private final NotificationViewModelFactory module;

  private final ig.a_2<SettingStore> settingStoreProvider;

  public NotificationSettingsRepositoryFactory(NotificationViewModelFactory module,
      ig.a_2<SettingStore> settingStoreProvider) {
    this.module = module;
    this.settingStoreProvider = settingStoreProvider;
  }

  @Override
  public NotificationPoster get() {
    return provideInstance(module, settingStoreProvider.get());
  }

  public static NotificationSettingsRepositoryFactory create(NotificationViewModelFactory module,
      ig.a_2<SettingStore> settingStoreProvider) {
    return new NotificationSettingsRepositoryFactory(module, settingStoreProvider);
  }

  /**
   * The parameter is the resolved store, not a provider.
   */
  public static NotificationPoster provideInstance(NotificationViewModelFactory module,
      SettingStore settingStoreProvider) {
    return if_.b_2.c(module.createRepository(settingStoreProvider));
  }
}
