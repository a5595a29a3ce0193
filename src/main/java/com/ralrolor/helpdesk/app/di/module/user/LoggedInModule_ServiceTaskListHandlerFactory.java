/*
 * Wraps LoggedInModule.serviceTaskListHandler as a Factory. The scheduler and FdClient providers
 * are stored at construction and resolved on every get(). They are handed with the module to the
 * static serviceTaskListHandler method, which guards the result against null.
 */
package com.ralrolor.helpdesk.app.di.module.user;

import com.ralrolor.helpdesk.presentation.servicetask.controller.ServiceTaskController;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the service task list's handler (the presentation ServiceTaskController) through
 * LoggedInModule.serviceTaskListHandler.
 */
public final class LoggedInModule_ServiceTaskListHandlerFactory implements Factory<ServiceTaskController> {
  private final LoggedInModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the backend client that the list handler is built on. It is read only inside get(),
   * never in the constructor.
   */
  private final Provider<FdClient> fdClientProvider;

  public LoggedInModule_ServiceTaskListHandlerFactory(LoggedInModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<FdClient> fdClientProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.fdClientProvider = fdClientProvider;
  }

  /**
   * Resolves the scheduler before the client, then delegates. No instance is kept between calls.
   */
  @Override
  public ServiceTaskController get() {
    return serviceTaskListHandler(module, schedulerProvider.get(), fdClientProvider.get());
  }

  public static LoggedInModule_ServiceTaskListHandlerFactory create(LoggedInModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<FdClient> fdClientProvider) {
    return new LoggedInModule_ServiceTaskListHandlerFactory(module, schedulerProvider, fdClientProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if
   * LoggedInModule.serviceTaskListHandler returns null.
   */
  public static ServiceTaskController serviceTaskListHandler(LoggedInModule instance,
      SchedulerProvider schedulerProvider, FdClient fdClient) {
    return Preconditions.checkNotNullFromProvides(instance.serviceTaskListHandler(schedulerProvider, fdClient));
  }
}
