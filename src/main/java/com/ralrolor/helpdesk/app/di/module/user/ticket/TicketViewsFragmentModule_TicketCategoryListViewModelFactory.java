/*
 * Supplies a ViewModelProvider.Factory by passing five dependencies, each pulled from its own
 * Provider, into TicketViewsFragmentModule.ticketCategoryListViewModel. The providers are stored
 * at construction and read only inside get, so no dependency is resolved until the binding is
 * requested. The static method lets a caller that already holds the dependencies skip the Provider
 * layer.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.customer.controller.CustomerController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketViewsController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TicketViewsFragmentModule_TicketCategoryListViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final TicketViewsFragmentModule module;

  /**
   * One Provider per argument of the module method, each kept unresolved until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TicketViewsController> controllerProvider;

  private final Provider<CustomerController> customerControllerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public TicketViewsFragmentModule_TicketCategoryListViewModelFactory(
      TicketViewsFragmentModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<TicketViewsController> controllerProvider,
      Provider<CustomerController> customerControllerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.controllerProvider = controllerProvider;
    this.customerControllerProvider = customerControllerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Providers are resolved in the module method's parameter order: context, event bus, ticket
    // views controller, customer controller, scheduler. The module returns the view model factory,
    // not a view model.
    return ticketCategoryListViewModel(module, contextProvider.get(), eventBusProvider.get(), controllerProvider.get(), customerControllerProvider.get(), schedulerProvider.get());
  }

  public static TicketViewsFragmentModule_TicketCategoryListViewModelFactory create(
      TicketViewsFragmentModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<TicketViewsController> controllerProvider,
      Provider<CustomerController> customerControllerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // create only wraps the constructor, and both take the same six arguments in the same order.
    return new TicketViewsFragmentModule_TicketCategoryListViewModelFactory(module, contextProvider, eventBusProvider, controllerProvider, customerControllerProvider, schedulerProvider);
  }

  public static ViewModelProvider.Factory ticketCategoryListViewModel(
      TicketViewsFragmentModule instance, Context context, EventBus eventBus,
      TicketViewsController controller, CustomerController customerController,
      SchedulerProvider schedulerProvider) {
    // A null result from the module method makes checkNotNullFromProvides throw
    // NullPointerException instead of handing null to the graph.
    return Preconditions.checkNotNullFromProvides(instance.ticketCategoryListViewModel(context, eventBus, controller, customerController, schedulerProvider));
  }
}
