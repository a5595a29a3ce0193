/*
 * Builds the ViewModelProvider.Factory for the tag screen by resolving a TicketController, a
 * SchedulerProvider and an EventBus from their providers and passing them to
 * TicketTagScreenModule.provideTicketTagsViewModel. get resolves the three providers and hands off
 * to the static helper, which can also be called directly with values that are already resolved.
 * Nothing is cached: each get call resolves all three providers and calls the module method again.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TicketTagScreenModule_ProvideTicketTagsViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final TicketTagScreenModule module;

  private final Provider<TicketController> controllerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<EventBus> eventBusProvider;

  public TicketTagScreenModule_ProvideTicketTagsViewModelFactory(TicketTagScreenModule module,
      Provider<TicketController> controllerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.schedulerProvider = schedulerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The argument order must match provideTicketTagsViewModel: controller, then scheduler, then
    // event bus.
    return provideTicketTagsViewModel(module, controllerProvider.get(), schedulerProvider.get(), eventBusProvider.get());
  }

  public static TicketTagScreenModule_ProvideTicketTagsViewModelFactory create(
      TicketTagScreenModule module, Provider<TicketController> controllerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<EventBus> eventBusProvider) {
    return new TicketTagScreenModule_ProvideTicketTagsViewModelFactory(module, controllerProvider, schedulerProvider, eventBusProvider);
  }

  public static ViewModelProvider.Factory provideTicketTagsViewModel(TicketTagScreenModule instance,
      TicketController ticketController, SchedulerProvider schedulerProvider,
      EventBus eventBus) {
    // A null from the module method throws here, so callers never receive a null factory.
    return Preconditions.checkNotNullFromProvides(instance.provideTicketTagsViewModel(ticketController, schedulerProvider, eventBus));
  }
}
