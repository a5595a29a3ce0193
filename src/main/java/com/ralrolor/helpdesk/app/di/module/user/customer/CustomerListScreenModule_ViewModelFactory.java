package com.ralrolor.helpdesk.app.di.module.user.customer;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.customer.controller.CustomerActionsController;
import com.dorvalin.ralrolor.backend.customer.controller.CustomerController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds providers, not values, so each get() resolves all five dependencies again before asking
 * the module for a factory.
 */
public final class CustomerListScreenModule_ViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final CustomerListScreenModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CustomerController> controllerProvider;

  private final Provider<CustomerActionsController> actionsControllerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CustomerListScreenModule_ViewModelFactory(CustomerListScreenModule module,
      Provider<Context> contextProvider, Provider<CustomerController> controllerProvider,
      Provider<CustomerActionsController> actionsControllerProvider,
      Provider<EventBus> eventBusProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
    this.actionsControllerProvider = actionsControllerProvider;
    this.eventBusProvider = eventBusProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Dependencies are fetched in argument order. If any provider throws, the module's viewModel
    // method is never reached.
    return viewModel(module, contextProvider.get(), controllerProvider.get(), actionsControllerProvider.get(), eventBusProvider.get(), schedulerProvider.get());
  }

  public static CustomerListScreenModule_ViewModelFactory create(CustomerListScreenModule module,
      Provider<Context> contextProvider, Provider<CustomerController> controllerProvider,
      Provider<CustomerActionsController> actionsControllerProvider,
      Provider<EventBus> eventBusProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new CustomerListScreenModule_ViewModelFactory(module, contextProvider, controllerProvider, actionsControllerProvider, eventBusProvider, schedulerProvider);
  }

  /**
   * Static, so callers that already hold resolved values can build the factory without providers.
   * A null result raises NullPointerException.
   */
  public static ViewModelProvider.Factory viewModel(CustomerListScreenModule instance,
      Context context, CustomerController customerController,
      CustomerActionsController customerActionsController, EventBus eventBus,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.viewModel(context, customerController, customerActionsController, eventBus, schedulerProvider));
  }
}
