/*
 * Supplies the watcher screen's ViewModelProvider.Factory by resolving four providers and passing
 * them, with the module, to TicketWatchersScreenModule.viewModel. The module adds its own ticket
 * id, so the result is tied to the ticket the module was built for. Each get resolves the
 * providers again, and because viewModel constructs a new TicketWatchersViewModel.Factory, each
 * get returns a new factory.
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

public final class TicketWatchersScreenModule_ViewModelFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Holds the ticket id used by viewModel, so a factory built with a module for one ticket always
   * yields view model factories for that ticket.
   */
  private final TicketWatchersScreenModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TicketController> controllerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public TicketWatchersScreenModule_ViewModelFactory(TicketWatchersScreenModule module,
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider,
      Provider<TicketController> controllerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.controllerProvider = controllerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Arguments follow the module method's order: context, event bus, controller, scheduler. This
    // differs from the order TicketWatchersViewModel.Factory takes them in.
    return viewModel(module, contextProvider.get(), eventBusProvider.get(), controllerProvider.get(), schedulerProvider.get());
  }

  public static TicketWatchersScreenModule_ViewModelFactory create(
      TicketWatchersScreenModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<TicketController> controllerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new TicketWatchersScreenModule_ViewModelFactory(module, contextProvider, eventBusProvider, controllerProvider, schedulerProvider);
  }

  public static ViewModelProvider.Factory viewModel(TicketWatchersScreenModule instance,
      Context context, EventBus eventBus, TicketController ticketController,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.viewModel(context, eventBus, ticketController, schedulerProvider));
  }
}
