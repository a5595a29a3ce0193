package di.notification;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.notification.usecase.NotificationListUseCase;

import org.greenrobot.eventbus.EventBus;
import com.dorvalin.rx.scheduler.SchedulerProvider;

@SuppressWarnings("unchecked")
public final class NotificationListViewModelFactory implements javax.inject.Provider<ViewModelProvider.Factory> {
  private final NotificationModule module;

  private final javax.inject.Provider<Context> contextProvider;

  /**
   * This provider yields the EventBus, and preferencesProvider yields the SchedulerProvider.
   */
  private final javax.inject.Provider<EventBus> sessionProvider;

  private final javax.inject.Provider<SchedulerProvider> preferencesProvider;

  private final javax.inject.Provider<FdClient> fdClientProvider;

  private final javax.inject.Provider<NotificationListUseCase> useCaseProvider;

  public NotificationListViewModelFactory(NotificationModule module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<EventBus> sessionProvider,
      javax.inject.Provider<SchedulerProvider> preferencesProvider, javax.inject.Provider<FdClient> fdClientProvider,
      javax.inject.Provider<NotificationListUseCase> useCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.fdClientProvider = fdClientProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, contextProvider.get(), sessionProvider.get(), preferencesProvider.get(), fdClientProvider.get(), useCaseProvider.get());
  }

  public static NotificationListViewModelFactory create(NotificationModule module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<EventBus> sessionProvider,
      javax.inject.Provider<SchedulerProvider> preferencesProvider, javax.inject.Provider<FdClient> fdClientProvider,
      javax.inject.Provider<NotificationListUseCase> useCaseProvider) {
    return new NotificationListViewModelFactory(module, contextProvider, sessionProvider, preferencesProvider, fdClientProvider, useCaseProvider);
  }

  /**
   * The parameters hold resolved objects. They are passed to the module in the same order as the
   * module method's parameters.
   */
  public static ViewModelProvider.Factory provideInstance(NotificationModule module, Context contextProvider,
      EventBus sessionProvider, SchedulerProvider preferencesProvider, FdClient fdClientProvider,
      NotificationListUseCase useCaseProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideNotificationListViewModelFactory(contextProvider, sessionProvider, preferencesProvider, fdClientProvider, useCaseProvider));
  }
}
