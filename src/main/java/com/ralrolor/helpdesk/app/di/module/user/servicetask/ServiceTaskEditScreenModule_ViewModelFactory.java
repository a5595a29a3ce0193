/*
 * Exposes the edit screen module's viewModel method as a Dagger Factory for
 * ViewModelProvider.Factory. The constructor stores the module plus five Providers. Each get()
 * resolves them in Context, EventBus, controller, scheduler, client order. It passes them to the
 * static viewModel, which calls the module and throws if the result is null. The task and status
 * ids do not travel through here, because the module adds them from its own fields.
 */
package com.ralrolor.helpdesk.app.di.module.user.servicetask;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.servicetask.ServiceTaskController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ServiceTaskEditScreenModule_ViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final ServiceTaskEditScreenModule module;

  /**
   * Resolved lazily in get(), like every Provider here, so construction never triggers dependency
   * creation.
   */
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ServiceTaskController> serviceTaskControllerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the FdClient that the module forwards last to TicketEditViewModelImpl.Factory.
   */
  private final Provider<FdClient> clientProvider;

  public ServiceTaskEditScreenModule_ViewModelFactory(ServiceTaskEditScreenModule module,
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider,
      Provider<ServiceTaskController> serviceTaskControllerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<FdClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.serviceTaskControllerProvider = serviceTaskControllerProvider;
    this.schedulerProvider = schedulerProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * All five Providers are read on every call, so a fresh view-model factory is built each time.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return viewModel(module, contextProvider.get(), eventBusProvider.get(), serviceTaskControllerProvider.get(), schedulerProvider.get(), clientProvider.get());
  }

  public static ServiceTaskEditScreenModule_ViewModelFactory create(
      ServiceTaskEditScreenModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ServiceTaskController> serviceTaskControllerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<FdClient> clientProvider) {
    return new ServiceTaskEditScreenModule_ViewModelFactory(module, contextProvider, eventBusProvider, serviceTaskControllerProvider, schedulerProvider, clientProvider);
  }

  /**
   * Mirrors the module method's parameter list exactly. A change to that method's signature must
   * be matched here and in get().
   */
  public static ViewModelProvider.Factory viewModel(ServiceTaskEditScreenModule instance,
      Context context, EventBus eventBus, ServiceTaskController serviceTaskController,
      SchedulerProvider scheduler, FdClient client) {
    return Preconditions.checkNotNullFromProvides(instance.viewModel(context, eventBus, serviceTaskController, scheduler, client));
  }
}
