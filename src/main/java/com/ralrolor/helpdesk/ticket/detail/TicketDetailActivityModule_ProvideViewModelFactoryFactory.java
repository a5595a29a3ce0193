/*
 * Supplies the ticket-detail activity's ViewModelProvider.Factory by pulling seven dependencies
 * from their providers and passing them, with the module, to
 * TicketDetailActivityModule.provideViewModelFactory. create or the constructor only stores the
 * providers. get resolves them and delegates to the static provideViewModelFactory, which makes
 * the module call and applies the null check. Providers are resolved again on every get, so
 * nothing is built while the dependency graph is being wired.
 */
package com.ralrolor.helpdesk.ticket.detail;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.notification.NotificationController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketActionsController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TicketDetailActivityModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Module instance whose provideViewModelFactory method does the real construction; it is kept so
   * that every get can call it again.
   */
  private final TicketDetailActivityModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TicketController> controllerProvider;

  private final Provider<TicketActionsController> actionsControllerProvider;

  private final Provider<NotificationController> notificationControllerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FdClient> fdClientProvider;

  /**
   * Stores providers only, so creating this object never triggers creation of a controller, client
   * or event bus.
   */
  public TicketDetailActivityModule_ProvideViewModelFactoryFactory(
      TicketDetailActivityModule module, Provider<Context> contextProvider,
      Provider<TicketController> controllerProvider,
      Provider<TicketActionsController> actionsControllerProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<EventBus> eventBusProvider,
      Provider<FdClient> fdClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
    this.actionsControllerProvider = actionsControllerProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.schedulerProvider = schedulerProvider;
    this.eventBusProvider = eventBusProvider;
    this.fdClientProvider = fdClientProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each provider is asked once per call, in the module method's parameter order, and Java
    // evaluates the arguments left to right. Whether repeated get calls reuse instances depends on
    // how those providers are scoped.
    return provideViewModelFactory(module, contextProvider.get(), controllerProvider.get(), actionsControllerProvider.get(), notificationControllerProvider.get(), schedulerProvider.get(), eventBusProvider.get(), fdClientProvider.get());
  }

  public static TicketDetailActivityModule_ProvideViewModelFactoryFactory create(
      TicketDetailActivityModule module, Provider<Context> contextProvider,
      Provider<TicketController> controllerProvider,
      Provider<TicketActionsController> actionsControllerProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<EventBus> eventBusProvider,
      Provider<FdClient> fdClientProvider) {
    // Static wiring entry that is equivalent to the constructor, so callers need no reference to
    // the class name beyond this method.
    return new TicketDetailActivityModule_ProvideViewModelFactoryFactory(module, contextProvider, controllerProvider, actionsControllerProvider, notificationControllerProvider, schedulerProvider, eventBusProvider, fdClientProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(
      TicketDetailActivityModule instance, Context context, TicketController controller,
      TicketActionsController actionsController,
      NotificationController notificationController, SchedulerProvider scheduler,
      EventBus eventBus, FdClient fdClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // factory fails here rather than inside the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(context, controller, actionsController, notificationController, scheduler, eventBus, fdClient));
  }
}
