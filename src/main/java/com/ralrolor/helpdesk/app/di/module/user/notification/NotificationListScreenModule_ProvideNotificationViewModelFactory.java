/*
 * Supplies the notification list screen's ViewModelProvider.Factory to Dagger. The constructor
 * stores the module and five providers. Each get() call resolves every provider once, in a fixed
 * order, and passes the values to the module's provideNotificationViewModel through the static
 * helper, which rejects a null result. No instance is cached here, so each get() reaches the
 * module again.
 */
package com.ralrolor.helpdesk.app.di.module.user.notification;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.notification.NotificationController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NotificationListScreenModule_ProvideNotificationViewModelFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Module instance whose provideNotificationViewModel method builds the factory; every get() call
   * goes through this same instance.
   */
  private final NotificationListScreenModule module;

  /**
   * Each provider is held unresolved, so its dependency is fetched only when get() runs, not at
   * construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NotificationController> controllerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<FdClient> clientProvider;

  public NotificationListScreenModule_ProvideNotificationViewModelFactory(
      NotificationListScreenModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<NotificationController> controllerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<FdClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.controllerProvider = controllerProvider;
    this.schedulerProvider = schedulerProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Providers are resolved in the module method's argument order: context, event bus,
    // controller, scheduler provider, client.
    return provideNotificationViewModel(module, contextProvider.get(), eventBusProvider.get(), controllerProvider.get(), schedulerProvider.get(), clientProvider.get());
  }

  public static NotificationListScreenModule_ProvideNotificationViewModelFactory create(
      NotificationListScreenModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<NotificationController> controllerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<FdClient> clientProvider) {
    // Static entry point for building this factory without calling the constructor directly; it
    // adds no checks of its own.
    return new NotificationListScreenModule_ProvideNotificationViewModelFactory(module, contextProvider, eventBusProvider, controllerProvider, schedulerProvider, clientProvider);
  }

  public static ViewModelProvider.Factory provideNotificationViewModel(
      NotificationListScreenModule instance, Context context, EventBus eventBus,
      NotificationController controller, SchedulerProvider schedulerProvider, FdClient client) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // factory never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationViewModel(context, eventBus, controller, schedulerProvider, client));
  }
}
