/*
 * Supplies the date range selector's view model factory to Dagger. The module and three providers
 * are stored at construction. Each get() resolves the scheduler provider, event bus and
 * controller, then calls the module through the static helper, which rejects a null result.
 */
package com.ralrolor.helpdesk.app.di.module.user.servicetask;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.servicetask.ServiceTaskController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DateRangeSelectorModule_ProvideServiceTaskDateFilterViewModelFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * The module carries no fields, so only its provide method matters here.
   */
  private final DateRangeSelectorModule module;

  /**
   * Despite its name, this field is a Provider of SchedulerProvider and is resolved once per get()
   * call.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ServiceTaskController> controllerProvider;

  public DateRangeSelectorModule_ProvideServiceTaskDateFilterViewModelFactory(
      DateRangeSelectorModule module, Provider<SchedulerProvider> schedulerProvider,
      Provider<EventBus> eventBusProvider, Provider<ServiceTaskController> controllerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.eventBusProvider = eventBusProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Resolution order follows the module method's parameters: scheduler provider, event bus,
    // controller.
    return provideServiceTaskDateFilterViewModel(module, schedulerProvider.get(), eventBusProvider.get(), controllerProvider.get());
  }

  public static DateRangeSelectorModule_ProvideServiceTaskDateFilterViewModelFactory create(
      DateRangeSelectorModule module, Provider<SchedulerProvider> schedulerProvider,
      Provider<EventBus> eventBusProvider, Provider<ServiceTaskController> controllerProvider) {
    // Static creation path that forwards its arguments unchanged to the constructor.
    return new DateRangeSelectorModule_ProvideServiceTaskDateFilterViewModelFactory(module, schedulerProvider, eventBusProvider, controllerProvider);
  }

  public static ViewModelProvider.Factory provideServiceTaskDateFilterViewModel(
      DateRangeSelectorModule instance, SchedulerProvider schedulerProvider, EventBus eventBus,
      ServiceTaskController controller) {
    // A null factory from the module causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceTaskDateFilterViewModel(schedulerProvider, eventBus, controller));
  }
}
