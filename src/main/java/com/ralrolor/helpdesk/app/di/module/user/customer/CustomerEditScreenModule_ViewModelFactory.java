/*
 * Gives Dagger the customer-form view-model factory by calling CustomerEditScreenModule.viewModel
 * with an EventBus, Context, SchedulerProvider, CustomerController and TicketController taken from
 * five providers. The constructor and create only store the module and the providers, so no
 * dependency is resolved until get runs. get fetches all five in that order and passes them to the
 * static viewModel, which calls the module and rejects a null result. The module adds its stored
 * Customer and ScreenType, so each factory returned is tied to the values the module was built
 * with, and each get yields a new one.
 */
package com.ralrolor.helpdesk.app.di.module.user.customer;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.customer.controller.CustomerController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CustomerEditScreenModule_ViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final CustomerEditScreenModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CustomerController> controllerProvider;

  private final Provider<TicketController> ticketControllerProvider;

  public CustomerEditScreenModule_ViewModelFactory(CustomerEditScreenModule module,
      Provider<EventBus> eventBusProvider, Provider<Context> contextProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<CustomerController> controllerProvider,
      Provider<TicketController> ticketControllerProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.controllerProvider = controllerProvider;
    this.ticketControllerProvider = ticketControllerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Arguments are evaluated left to right, so the event bus provider is asked first and the
    // ticket controller provider last; a provider that throws stops the ones after it.
    return viewModel(module, eventBusProvider.get(), contextProvider.get(), schedulerProvider.get(), controllerProvider.get(), ticketControllerProvider.get());
  }

  public static CustomerEditScreenModule_ViewModelFactory create(CustomerEditScreenModule module,
      Provider<EventBus> eventBusProvider, Provider<Context> contextProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<CustomerController> controllerProvider,
      Provider<TicketController> ticketControllerProvider) {
    return new CustomerEditScreenModule_ViewModelFactory(module, eventBusProvider, contextProvider, schedulerProvider, controllerProvider, ticketControllerProvider);
  }

  public static ViewModelProvider.Factory viewModel(CustomerEditScreenModule module, EventBus eventBus,
      Context context, SchedulerProvider schedulerProvider, CustomerController controller,
      TicketController ticketController) {
    // A null from the module method surfaces here as a NullPointerException rather than reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(module.viewModel(eventBus, context, schedulerProvider, controller, ticketController));
  }
}
