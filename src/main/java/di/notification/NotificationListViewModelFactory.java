package di.notification;

import android.content.Context;

import androidx.lifecycle.o0_2;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.notification.usecase.NotificationListUseCase;

import app.events.EventBus;
import com.dorvalin.rx.scheduler.SchedulerProvider;

@SuppressWarnings("unchecked")
public final class NotificationListViewModelFactory implements ig.a_2<o0_2.b_2> {
  private final NotificationModule module;

  private final ig.a_2<Context> contextProvider;

  /**
   * This provider yields the EventBus, and preferencesProvider yields the SchedulerProvider.
   */
  private final ig.a_2<EventBus> sessionProvider;

  private final ig.a_2<SchedulerProvider> preferencesProvider;

  private final ig.a_2<FdClient> fdClientProvider;

  private final ig.a_2<NotificationListUseCase> useCaseProvider;

  public NotificationListViewModelFactory(NotificationModule module,
      ig.a_2<Context> contextProvider, ig.a_2<EventBus> sessionProvider,
      ig.a_2<SchedulerProvider> preferencesProvider, ig.a_2<FdClient> fdClientProvider,
      ig.a_2<NotificationListUseCase> useCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.fdClientProvider = fdClientProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public o0_2.b_2 get() {
    return provideInstance(module, contextProvider.get(), sessionProvider.get(), preferencesProvider.get(), fdClientProvider.get(), useCaseProvider.get());
  }

  public static NotificationListViewModelFactory create(NotificationModule module,
      ig.a_2<Context> contextProvider, ig.a_2<EventBus> sessionProvider,
      ig.a_2<SchedulerProvider> preferencesProvider, ig.a_2<FdClient> fdClientProvider,
      ig.a_2<NotificationListUseCase> useCaseProvider) {
    return new NotificationListViewModelFactory(module, contextProvider, sessionProvider, preferencesProvider, fdClientProvider, useCaseProvider);
  }

  /**
   * The parameters hold resolved objects. They are passed to the module in the same order as the
   * module method's parameters.
   */
  public static o0_2.b_2 provideInstance(NotificationModule module, Context contextProvider,
      EventBus sessionProvider, SchedulerProvider preferencesProvider, FdClient fdClientProvider,
      NotificationListUseCase useCaseProvider) {
    return if_.b_2.c(module.provideNotificationListViewModelFactory(contextProvider, sessionProvider, preferencesProvider, fdClientProvider, useCaseProvider));
  }
}
