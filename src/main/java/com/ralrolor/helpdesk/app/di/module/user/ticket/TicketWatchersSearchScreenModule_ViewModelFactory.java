/*
 * Supplies the watcher search screen's ViewModelProvider.Factory by resolving four providers and
 * passing them to TicketWatchersSearchScreenModule.viewModel. No ticket id is involved, because
 * the search module has no fields. Providers are read only when get runs, and each call yields a
 * new SearchWatchersViewModel.Factory because the module method always constructs one.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TicketWatchersSearchScreenModule_ViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final TicketWatchersSearchScreenModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * The provider order here, context, event bus, scheduler, controller, mirrors the search module
   * method. The watcher list factory takes the controller before the scheduler, so the two
   * constructors are not interchangeable.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TicketController> controllerProvider;

  public TicketWatchersSearchScreenModule_ViewModelFactory(TicketWatchersSearchScreenModule module,
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<TicketController> controllerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.schedulerProvider = schedulerProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return viewModel(module, contextProvider.get(), eventBusProvider.get(), schedulerProvider.get(), controllerProvider.get());
  }

  public static TicketWatchersSearchScreenModule_ViewModelFactory create(
      TicketWatchersSearchScreenModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<TicketController> controllerProvider) {
    return new TicketWatchersSearchScreenModule_ViewModelFactory(module, contextProvider, eventBusProvider, schedulerProvider, controllerProvider);
  }

  public static ViewModelProvider.Factory viewModel(TicketWatchersSearchScreenModule instance,
      Context context, EventBus eventBus, SchedulerProvider schedulerProvider,
      TicketController controller) {
    // Throws NullPointerException via checkNotNullFromProvides if viewModel ever returns null, so
    // the graph never stores a null factory.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(context, eventBus, schedulerProvider, controller));
  }
}
