/*
 * Gives Dagger the customer-detail view-model factory by calling
 * CustomerDetailScreenModule.viewModel with an EventBus, Context, SchedulerProvider,
 * CustomerController and HomeController drawn from five providers. Building this object, through
 * the constructor or create, only stores references, and nothing is resolved until get runs. get
 * fetches all five in that order and passes them with the module to the static viewModel, which
 * checks the result for null. The module adds its own stored Customer, so every factory returned
 * targets the customer the module was built with, and each get yields a new factory instance.
 */
package com.ralrolor.helpdesk.app.di.module.user.customer;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.customer.controller.CustomerController;
import com.dorvalin.ralrolor.backend.home.HomeController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CustomerDetailScreenModule_ViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final CustomerDetailScreenModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the CustomerController, which reaches the module method as its customerController
   * argument.
   */
  private final Provider<CustomerController> controllerProvider;

  private final Provider<HomeController> homeControllerProvider;

  public CustomerDetailScreenModule_ViewModelFactory(CustomerDetailScreenModule module,
      Provider<EventBus> eventBusProvider, Provider<Context> contextProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<CustomerController> controllerProvider,
      Provider<HomeController> homeControllerProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.controllerProvider = controllerProvider;
    this.homeControllerProvider = homeControllerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Providers are called in argument order, left to right; if one throws, the rest are not
    // called and the module is never reached.
    return viewModel(module, eventBusProvider.get(), contextProvider.get(), schedulerProvider.get(), controllerProvider.get(), homeControllerProvider.get());
  }

  public static CustomerDetailScreenModule_ViewModelFactory create(CustomerDetailScreenModule module,
      Provider<EventBus> eventBusProvider, Provider<Context> contextProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<CustomerController> controllerProvider,
      Provider<HomeController> homeControllerProvider) {
    return new CustomerDetailScreenModule_ViewModelFactory(module, eventBusProvider, contextProvider, schedulerProvider, controllerProvider, homeControllerProvider);
  }

  public static ViewModelProvider.Factory viewModel(CustomerDetailScreenModule module,
      EventBus eventBus, Context context, SchedulerProvider schedulerProvider,
      CustomerController customerController, HomeController homeController) {
    return Preconditions.checkNotNullFromProvides(module.viewModel(eventBus, context, schedulerProvider, customerController, homeController));
  }
}
