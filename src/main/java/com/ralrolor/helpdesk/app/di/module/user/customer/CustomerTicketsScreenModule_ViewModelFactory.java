/*
 * Supplies the customer tickets screen's ViewModelProvider.Factory to Dagger by delegating to
 * CustomerTicketsScreenModule.viewModel. The constructor stores the module and four dependency
 * providers without resolving them. Each get() resolves all four in the order the module method
 * takes them and passes them, with the module, to the static viewModel helper, which null-checks
 * the result.
 */
package com.ralrolor.helpdesk.app.di.module.user.customer;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.company.CompanyController;
import com.dorvalin.ralrolor.backend.customer.controller.CustomerController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CustomerTicketsScreenModule_ViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final CustomerTicketsScreenModule module;

  private final Provider<CustomerController> controllerProvider;

  private final Provider<CompanyController> companyControllerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CustomerTicketsScreenModule_ViewModelFactory(CustomerTicketsScreenModule module,
      Provider<CustomerController> controllerProvider,
      Provider<CompanyController> companyControllerProvider, Provider<EventBus> eventBusProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.companyControllerProvider = companyControllerProvider;
    this.eventBusProvider = eventBusProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Nothing is cached here. Every call resolves all four providers and invokes the module method
    // again.
    return viewModel(module, controllerProvider.get(), companyControllerProvider.get(), eventBusProvider.get(), schedulerProvider.get());
  }

  /**
   * The static entry point builds this wrapper from the same module and providers the constructor
   * takes.
   */
  public static CustomerTicketsScreenModule_ViewModelFactory create(
      CustomerTicketsScreenModule module, Provider<CustomerController> controllerProvider,
      Provider<CompanyController> companyControllerProvider, Provider<EventBus> eventBusProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CustomerTicketsScreenModule_ViewModelFactory(module, controllerProvider, companyControllerProvider, eventBusProvider, schedulerProvider);
  }

  public static ViewModelProvider.Factory viewModel(CustomerTicketsScreenModule instance,
      CustomerController controller, CompanyController companyController, EventBus bus,
      SchedulerProvider scheduler) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null factory never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(controller, companyController, bus, scheduler));
  }
}
