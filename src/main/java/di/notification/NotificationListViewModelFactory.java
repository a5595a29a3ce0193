/*
 * Supplies the ViewModelProvider.Factory for the notification list by collecting five dependencies
 * and handing them to NotificationModule. The instance keeps one provider per dependency and
 * resolves all of them again on every get(), so reuse of those objects is decided by whoever
 * supplies the providers. The static provideInstance does the actual work and can be called with
 * values that are already resolved. create is only a constructor shortcut.
 */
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

  /**
   * Each provider is only stored here and is not called until get().
   */
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<EventBus> eventBusProvider;

  private final javax.inject.Provider<SchedulerProvider> schedulerProviderProvider;

  private final javax.inject.Provider<FdClient> fdClientProvider;

  private final javax.inject.Provider<NotificationListUseCase> useCaseProvider;

  public NotificationListViewModelFactory(NotificationModule module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProviderProvider, javax.inject.Provider<FdClient> fdClientProvider,
      javax.inject.Provider<NotificationListUseCase> useCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.fdClientProvider = fdClientProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are called once each, in constructor
   * order. If one throws, the rest are skipped and the module is never reached.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, contextProvider.get(), eventBusProvider.get(), schedulerProviderProvider.get(), fdClientProvider.get(), useCaseProvider.get());
  }

  public static NotificationListViewModelFactory create(NotificationModule module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProviderProvider, javax.inject.Provider<FdClient> fdClientProvider,
      javax.inject.Provider<NotificationListUseCase> useCaseProvider) {
    return new NotificationListViewModelFactory(module, contextProvider, eventBusProvider, schedulerProviderProvider, fdClientProvider, useCaseProvider);
  }

  /**
   * Despite their Provider names, the parameters are resolved values. They are forwarded in the
   * same order to provideNotificationListViewModelFactory, which returns a new
   * NotificationListViewModel.Factory. A null result throws NullPointerException.
   */
  public static ViewModelProvider.Factory provideInstance(NotificationModule module, Context contextProvider,
      EventBus eventBusProvider, SchedulerProvider schedulerProviderProvider, FdClient fdClientProvider,
      NotificationListUseCase useCaseProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideNotificationListViewModelFactory(contextProvider, eventBusProvider, schedulerProviderProvider, fdClientProvider, useCaseProvider));
  }
}
