/*
 * Supplies the date filter options view model factory to Dagger. The module and four providers are
 * stored at construction. Each get() resolves the scheduler provider, event bus, context and
 * controller, then passes them to the module, which adds its own stored date filter before
 * building the factory. A null result is rejected.
 */
package com.ralrolor.helpdesk.app.di.module.user.servicetask;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.servicetask.ServiceTaskController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ServiceTaskDateFilterOptionsModule_ProvideServiceTaskDateFilterViewModelFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * The module carries the selected date filter, so the filter the view model sees is fixed when
   * the module is created, not by these providers.
   */
  private final ServiceTaskDateFilterOptionsModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ServiceTaskController> controllerProvider;

  public ServiceTaskDateFilterOptionsModule_ProvideServiceTaskDateFilterViewModelFactory(
      ServiceTaskDateFilterOptionsModule module, Provider<SchedulerProvider> schedulerProvider,
      Provider<EventBus> eventBusProvider, Provider<Context> contextProvider,
      Provider<ServiceTaskController> controllerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Providers are resolved in the module method's parameter order, and each is asked again on
    // every call because nothing is cached.
    return provideServiceTaskDateFilterViewModel(module, schedulerProvider.get(), eventBusProvider.get(), contextProvider.get(), controllerProvider.get());
  }

  public static ServiceTaskDateFilterOptionsModule_ProvideServiceTaskDateFilterViewModelFactory create(
      ServiceTaskDateFilterOptionsModule module, Provider<SchedulerProvider> schedulerProvider,
      Provider<EventBus> eventBusProvider, Provider<Context> contextProvider,
      Provider<ServiceTaskController> controllerProvider) {
    // Static creation path that forwards its arguments to the constructor in the same order.
    return new ServiceTaskDateFilterOptionsModule_ProvideServiceTaskDateFilterViewModelFactory(module, schedulerProvider, eventBusProvider, contextProvider, controllerProvider);
  }

  public static ViewModelProvider.Factory provideServiceTaskDateFilterViewModel(
      ServiceTaskDateFilterOptionsModule instance, SchedulerProvider schedulerProvider,
      EventBus eventBus, Context context, ServiceTaskController controller) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceTaskDateFilterViewModel(schedulerProvider, eventBus, context, controller));
  }
}
