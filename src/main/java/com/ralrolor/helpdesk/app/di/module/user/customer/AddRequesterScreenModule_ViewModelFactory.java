/*
 * Hands Dagger the view-model factory for the add-requester screen by calling
 * AddRequesterScreenModule.viewModel with a Context, EventBus, CustomerController and
 * SchedulerProvider taken from four providers. Construction only stores the module and the
 * providers. get resolves all four, in that order, at request time and passes them to the static
 * viewModel. Since the module method creates a new AddRequesterViewModel.Factory on every call,
 * each get returns a separate factory object.
 */
package com.ralrolor.helpdesk.app.di.module.user.customer;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.customer.controller.CustomerController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AddRequesterScreenModule_ViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final AddRequesterScreenModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CustomerController> controllerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AddRequesterScreenModule_ViewModelFactory(AddRequesterScreenModule module,
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider,
      Provider<CustomerController> controllerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.controllerProvider = controllerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Java evaluates arguments left to right, so the context provider is asked first and the
    // scheduler provider last; a provider that throws stops the call before the module runs.
    return viewModel(module, contextProvider.get(), eventBusProvider.get(), controllerProvider.get(), schedulerProvider.get());
  }

  public static AddRequesterScreenModule_ViewModelFactory create(AddRequesterScreenModule module,
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider,
      Provider<CustomerController> controllerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new AddRequesterScreenModule_ViewModelFactory(module, contextProvider, eventBusProvider, controllerProvider, schedulerProvider);
  }

  public static ViewModelProvider.Factory viewModel(AddRequesterScreenModule module, Context context,
      EventBus eventBus, CustomerController controller, SchedulerProvider schedulerProvider) {
    // Rejects a null from the module with a NullPointerException, so get never returns null.
    return Preconditions.checkNotNullFromProvides(module.viewModel(context, eventBus, controller, schedulerProvider));
  }
}
