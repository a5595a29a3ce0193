/*
 * Supplies the profile screen's ViewModelProvider.Factory. get() resolves Context, EventBus and
 * the scheduler provider from their providers and passes them, with the stored module, to
 * CustomerProfileScreenModule.viewModel. Each call resolves every provider again and produces a
 * new factory object.
 */
package com.ralrolor.helpdesk.app.di.module.user.customer;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CustomerProfileScreenModule_ViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final CustomerProfileScreenModule module;

  /**
   * Providers are stored instead of values, so nothing is resolved until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CustomerProfileScreenModule_ViewModelFactory(CustomerProfileScreenModule module,
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The arguments follow the order of the viewModel parameters; since the three types differ,
    // putting them in the wrong order fails to compile.
    return viewModel(module, contextProvider.get(), eventBusProvider.get(), schedulerProvider.get());
  }

  public static CustomerProfileScreenModule_ViewModelFactory create(
      CustomerProfileScreenModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new CustomerProfileScreenModule_ViewModelFactory(module, contextProvider, eventBusProvider, schedulerProvider);
  }

  /**
   * The static form lets a caller that already holds resolved dependencies build the factory
   * without providers.
   */
  public static ViewModelProvider.Factory viewModel(CustomerProfileScreenModule instance,
      Context context, EventBus eventBus, SchedulerProvider schedulerProvider) {
    // If the module method returns null, a NullPointerException is raised.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(context, eventBus, schedulerProvider));
  }
}
