/*
 * Adapts the module's serviceTaskListViewModelFactory method into a Dagger Factory so the graph
 * can obtain a ViewModelProvider.Factory for the service-task list. The constructor only stores
 * the module and the five providers. get() resolves the providers and passes the results to the
 * static helper, which calls the module and rejects a null result.
 */
package com.ralrolor.helpdesk.app.di.module.user.servicetask;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.app.featureflags.RemoteConfigReader;
import com.ralrolor.helpdesk.presentation.servicetask.controller.ServiceTaskController;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the service-task list ViewModelProvider.Factory from five dependencies. Each get() pulls
 * a value from every provider, so the scope of each dependency is set where that provider is
 * bound, not here.
 */
public final class ServiceTaskListModule_ServiceTaskListViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ServiceTaskListModule module;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<Context> contextProvider;
  /**
   * Named for a handler but typed as ServiceTaskController; its value goes to the module's
   * serviceTaskListHandler argument.
   */
  private final Provider<ServiceTaskController> serviceTaskListHandlerProvider;
  private final Provider<RemoteConfigReader> remoteConfigReaderProvider;
  private final Provider<FdClient> fdClientProvider;

  /**
   * No provider is called here, so a failing provider shows up only on the first get().
   */
  public ServiceTaskListModule_ServiceTaskListViewModelFactoryFactory(ServiceTaskListModule module,
      Provider<SchedulerProvider> schedulerProvider, Provider<Context> contextProvider, Provider<ServiceTaskController> serviceTaskListHandlerProvider, Provider<RemoteConfigReader> remoteConfigReaderProvider, Provider<FdClient> fdClientProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
    this.serviceTaskListHandlerProvider = serviceTaskListHandlerProvider;
    this.remoteConfigReaderProvider = remoteConfigReaderProvider;
    this.fdClientProvider = fdClientProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Every call resolves all five providers and asks the module for a new result. Nothing is
    // kept between calls.
    return serviceTaskListViewModelFactory(module, schedulerProvider.get(), contextProvider.get(), serviceTaskListHandlerProvider.get(), remoteConfigReaderProvider.get(), fdClientProvider.get());
  }

  /**
   * Does the same as the constructor through a static entry point. Providers are not resolved
   * here, only when get() runs.
   */
  public static ServiceTaskListModule_ServiceTaskListViewModelFactoryFactory create(
      ServiceTaskListModule module, Provider<SchedulerProvider> schedulerProvider,
      Provider<Context> contextProvider,
      Provider<ServiceTaskController> serviceTaskListHandlerProvider,
      Provider<RemoteConfigReader> remoteConfigReaderProvider,
      Provider<FdClient> fdClientProvider) {
    return new ServiceTaskListModule_ServiceTaskListViewModelFactoryFactory(module, schedulerProvider, contextProvider, serviceTaskListHandlerProvider, remoteConfigReaderProvider, fdClientProvider);
  }

  /**
   * Lets a caller that already holds the five values build the result without a factory instance.
   * Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static ViewModelProvider.Factory serviceTaskListViewModelFactory(
      ServiceTaskListModule instance, SchedulerProvider schedulerProvider, Context context,
      ServiceTaskController serviceTaskListHandler, RemoteConfigReader remoteConfigReader,
      FdClient fdClient) {
    return Preconditions.checkNotNullFromProvides(instance.serviceTaskListViewModelFactory(schedulerProvider, context, serviceTaskListHandler, remoteConfigReader, fdClient));
  }
}
