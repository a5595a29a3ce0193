/*
 * Supplies NotificationTrayManager objects by feeding four dependencies to
 * NotificationViewModelFactory.createViewModel. Each dependency arrives as a provider and is
 * resolved on every get(), so the lifetime of the SettingStore, Context, DomainUrlStore and use
 * case is set by those providers, not here. The static create builds this Provider from the module
 * and the providers. A caller that already holds the four values can call provideInstance directly
 * and skip the providers.
 */
package di.notification;

import android.content.Context;

import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore;
import com.dorvalin.ralrolor.backend.notification.usecase.NotificationServiceUseCase;
import com.dorvalin.ralrolor.backend.settings.SettingStore;

import com.ralrolor.helpdesk.presentation.notification.viewmodel.NotificationTrayManager;

@SuppressWarnings("unchecked")
public final class NotificationTrayManagerFactory implements javax.inject.Provider<NotificationTrayManager> {
  /**
   * Module whose createViewModel builds the manager. Every get() on this instance shares it.
   */
  private final NotificationViewModelFactory module;

  private final javax.inject.Provider<SettingStore> settingStoreProvider;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<DomainUrlStore> domainUrlStoreProvider;

  private final javax.inject.Provider<NotificationServiceUseCase> notificationServiceUseCaseProvider;

  public NotificationTrayManagerFactory(NotificationViewModelFactory module,
      javax.inject.Provider<SettingStore> settingStoreProvider, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DomainUrlStore> domainUrlStoreProvider,
      javax.inject.Provider<NotificationServiceUseCase> notificationServiceUseCaseProvider) {
    this.module = module;
    this.settingStoreProvider = settingStoreProvider;
    this.contextProvider = contextProvider;
    this.domainUrlStoreProvider = domainUrlStoreProvider;
    this.notificationServiceUseCaseProvider = notificationServiceUseCaseProvider;
  }

  @Override
  public NotificationTrayManager get() {
    // Resolves the providers left to right, in the same order createViewModel takes them. A null
    // from createViewModel throws NullPointerException.
    return provideInstance(module, settingStoreProvider.get(), contextProvider.get(), domainUrlStoreProvider.get(), notificationServiceUseCaseProvider.get());
  }

  public static NotificationTrayManagerFactory create(NotificationViewModelFactory module,
      javax.inject.Provider<SettingStore> settingStoreProvider, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DomainUrlStore> domainUrlStoreProvider,
      javax.inject.Provider<NotificationServiceUseCase> notificationServiceUseCaseProvider) {
    // Wraps the arguments unchanged, and nothing is resolved until get().
    return new NotificationTrayManagerFactory(module, settingStoreProvider, contextProvider, domainUrlStoreProvider, notificationServiceUseCaseProvider);
  }

  /**
   * Despite their names, these parameters are the resolved objects, not providers. The module's
   * createViewModel result is passed through dagger.internal.Preconditions.c.
   */
  public static NotificationTrayManager provideInstance(NotificationViewModelFactory module,
      SettingStore settingStoreProvider, Context contextProvider,
      DomainUrlStore domainUrlStoreProvider,
      NotificationServiceUseCase notificationServiceUseCaseProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createViewModel(settingStoreProvider, contextProvider, domainUrlStoreProvider, notificationServiceUseCaseProvider));
  }
}
