package com.ralrolor.helpdesk.app.di.module.user.servicetask;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.app.featureflags.IRemoteConfigValuesProvider;
import com.ralrolor.helpdesk.presentation.servicetask.controller.ServiceTaskListHandler;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.common.domain.DomainController;
import com.dorvalin.ralrolor.backend.servicetask.ServiceTaskController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the service-task list ViewModelProvider.Factory from seven dependencies. Each get() pulls
 * a value from every provider, so the scope of each dependency is set where that provider is
 * bound, not here.
 */
public final class ServiceTaskListModule_ServiceTaskListViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ServiceTaskListModule module;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<Context> contextProvider;
  private final Provider<ServiceTaskListHandler> serviceTaskListHandlerProvider;
  private final Provider<DomainController> domainControllerProvider;
  private final Provider<IRemoteConfigValuesProvider> remoteConfigValuesProvider;
  private final Provider<ServiceTaskController> taskControllerProvider;
  private final Provider<FdClient> fdClientProvider;

  /**
   * Providers are stored unresolved. Nothing is fetched until get() runs.
   */
  public ServiceTaskListModule_ServiceTaskListViewModelFactoryFactory(ServiceTaskListModule module,
      Provider<SchedulerProvider> schedulerProvider, Provider<Context> contextProvider, Provider<ServiceTaskListHandler> serviceTaskListHandlerProvider, Provider<DomainController> domainControllerProvider, Provider<IRemoteConfigValuesProvider> remoteConfigValuesProvider, Provider<ServiceTaskController> taskControllerProvider, Provider<FdClient> fdClientProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
    this.serviceTaskListHandlerProvider = serviceTaskListHandlerProvider;
    this.domainControllerProvider = domainControllerProvider;
    this.remoteConfigValuesProvider = remoteConfigValuesProvider;
    this.taskControllerProvider = taskControllerProvider;
    this.fdClientProvider = fdClientProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Every call resolves all seven providers and asks the module for a new result. Nothing is
    // kept between calls.
    return serviceTaskListViewModelFactory(module, schedulerProvider.get(), contextProvider.get(), serviceTaskListHandlerProvider.get(), domainControllerProvider.get(), remoteConfigValuesProvider.get(), taskControllerProvider.get(), fdClientProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. It takes the same providers in the
   * same order.
   */
  public static ServiceTaskListModule_ServiceTaskListViewModelFactoryFactory create(
      ServiceTaskListModule module, Provider<SchedulerProvider> schedulerProvider,
      Provider<Context> contextProvider,
      Provider<ServiceTaskListHandler> serviceTaskListHandlerProvider,
      Provider<DomainController> domainControllerProvider,
      Provider<IRemoteConfigValuesProvider> remoteConfigValuesProvider,
      Provider<ServiceTaskController> taskControllerProvider,
      Provider<FdClient> fdClientProvider) {
    return new ServiceTaskListModule_ServiceTaskListViewModelFactoryFactory(module, schedulerProvider, contextProvider, serviceTaskListHandlerProvider, domainControllerProvider, remoteConfigValuesProvider, taskControllerProvider, fdClientProvider);
  }

  /**
   * Static so that a caller already holding resolved values can bypass the providers. A null
   * result from the module throws NullPointerException.
   */
  public static ViewModelProvider.Factory serviceTaskListViewModelFactory(
      ServiceTaskListModule instance, SchedulerProvider schedulerProvider, Context context,
      ServiceTaskListHandler serviceTaskListHandler, DomainController domainController,
      IRemoteConfigValuesProvider remoteConfigValuesProvider,
      ServiceTaskController taskController, FdClient fdClient) {
    return Preconditions.checkNotNullFromProvides(instance.serviceTaskListViewModelFactory(schedulerProvider, context, serviceTaskListHandler, domainController, remoteConfigValuesProvider, taskController, fdClient));
  }
}
