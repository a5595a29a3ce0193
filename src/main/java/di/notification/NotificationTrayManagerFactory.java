package di.notification;

import android.content.Context;

import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore;
import com.dorvalin.ralrolor.backend.notification.usecase.NotificationServiceUseCase;
import com.dorvalin.ralrolor.backend.settings.SettingStore;

import com.ralrolor.helpdesk.presentation.notification.viewmodel.NotificationTrayManager;

@SuppressWarnings("unchecked")
public final class NotificationTrayManagerFactory implements ig.a_2<NotificationTrayManager> {
  private final NotificationViewModelFactory module;

  private final ig.a_2<SettingStore> settingStoreProvider;

  private final ig.a_2<Context> contextProvider;

  private final ig.a_2<DomainUrlStore> domainUrlStoreProvider;

  private final ig.a_2<NotificationServiceUseCase> notificationServiceUseCaseProvider;

  public NotificationTrayManagerFactory(NotificationViewModelFactory module,
      ig.a_2<SettingStore> settingStoreProvider, ig.a_2<Context> contextProvider,
      ig.a_2<DomainUrlStore> domainUrlStoreProvider,
      ig.a_2<NotificationServiceUseCase> notificationServiceUseCaseProvider) {
    this.module = module;
    this.settingStoreProvider = settingStoreProvider;
    this.contextProvider = contextProvider;
    this.domainUrlStoreProvider = domainUrlStoreProvider;
    this.notificationServiceUseCaseProvider = notificationServiceUseCaseProvider;
  }

  @Override
  public NotificationTrayManager get() {
    // Providers are resolved on every call, left to right in the order the module expects them.
    return provideInstance(module, settingStoreProvider.get(), contextProvider.get(), domainUrlStoreProvider.get(), notificationServiceUseCaseProvider.get());
  }

  public static NotificationTrayManagerFactory create(NotificationViewModelFactory module,
      ig.a_2<SettingStore> settingStoreProvider, ig.a_2<Context> contextProvider,
      ig.a_2<DomainUrlStore> domainUrlStoreProvider,
      ig.a_2<NotificationServiceUseCase> notificationServiceUseCaseProvider) {
    return new NotificationTrayManagerFactory(module, settingStoreProvider, contextProvider, domainUrlStoreProvider, notificationServiceUseCaseProvider);
  }

  /**
   * Despite their names, these parameters are the resolved objects, not providers. The module's
   * createViewModel result is passed through if_.b_2.c.
   */
  public static NotificationTrayManager provideInstance(NotificationViewModelFactory module,
      SettingStore settingStoreProvider, Context contextProvider,
      DomainUrlStore domainUrlStoreProvider,
      NotificationServiceUseCase notificationServiceUseCaseProvider) {
    return if_.b_2.c(module.createViewModel(settingStoreProvider, contextProvider, domainUrlStoreProvider, notificationServiceUseCaseProvider));
  }
}
