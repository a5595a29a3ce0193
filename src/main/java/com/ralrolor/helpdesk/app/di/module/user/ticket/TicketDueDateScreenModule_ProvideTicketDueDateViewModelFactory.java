/*
 * Hands Dagger the ViewModelProvider.Factory for the ticket due date screen by forwarding to
 * TicketDueDateScreenModule.provideTicketDueDateViewModel. The module instance is held directly.
 * The event bus, ticket controller and scheduler are held as providers. Each get() asks all three
 * providers again, so the scoping of those bindings decides whether the same instances come back.
 * The static helper makes the module call and the null check, and it can be called without an
 * instance of this class.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TicketDueDateScreenModule_ProvideTicketDueDateViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final TicketDueDateScreenModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TicketController> controllerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public TicketDueDateScreenModule_ProvideTicketDueDateViewModelFactory(
      TicketDueDateScreenModule module, Provider<EventBus> eventBusProvider,
      Provider<TicketController> controllerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.controllerProvider = controllerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The provider values are passed in the module method's parameter order: event bus, then
    // controller, then scheduler.
    return provideTicketDueDateViewModel(module, eventBusProvider.get(), controllerProvider.get(), schedulerProvider.get());
  }

  public static TicketDueDateScreenModule_ProvideTicketDueDateViewModelFactory create(
      TicketDueDateScreenModule module, Provider<EventBus> eventBusProvider,
      Provider<TicketController> controllerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new TicketDueDateScreenModule_ProvideTicketDueDateViewModelFactory(module, eventBusProvider, controllerProvider, schedulerProvider);
  }

  public static ViewModelProvider.Factory provideTicketDueDateViewModel(
      TicketDueDateScreenModule instance, EventBus eventBus, TicketController controller,
      SchedulerProvider schedulerProvider) {
    // If the module method returns null, Dagger's check throws NullPointerException at once,
    // instead of handing a null factory to the screen.
    return Preconditions.checkNotNullFromProvides(instance.provideTicketDueDateViewModel(eventBus, controller, schedulerProvider));
  }
}
