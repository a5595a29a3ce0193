/*
 * Supplies the sort screen's ViewModelProvider.Factory by fetching an EventBus, a TicketController
 * and a SchedulerProvider from providers and passing them to SortScreenModule.factory. get()
 * forwards to the static factory helper. create wires a module and providers together without
 * resolving them.
 */
package com.ralrolor.helpdesk.app.di.module.user.common;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SortScreenModule_FactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Carries the selected sort type and order that end up in the Pair given to the view model
   * factory.
   */
  private final SortScreenModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TicketController> ticketControllerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SortScreenModule_FactoryFactory(SortScreenModule module,
      Provider<EventBus> eventBusProvider, Provider<TicketController> ticketControllerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.ticketControllerProvider = ticketControllerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Provider order matches the module method's parameter order: event bus, then controller, then
    // scheduler. The module builds a new factory object on every call.
    return factory(module, eventBusProvider.get(), ticketControllerProvider.get(), schedulerProvider.get());
  }

  public static SortScreenModule_FactoryFactory create(SortScreenModule module,
      Provider<EventBus> eventBusProvider, Provider<TicketController> ticketControllerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SortScreenModule_FactoryFactory(module, eventBusProvider, ticketControllerProvider, schedulerProvider);
  }

  @SuppressWarnings("unchecked")
  public static ViewModelProvider.Factory factory(SortScreenModule instance, EventBus eventBus,
      TicketController ticketController, SchedulerProvider schedulerProvider) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.factory(eventBus, ticketController, schedulerProvider));
  }
}
