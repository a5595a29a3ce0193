package com.ralrolor.helpdesk.app.di.module.user;

import com.ralrolor.helpdesk.presentation.servicetask.controller.ServiceTaskListHandler;
import com.dorvalin.ralrolor.backend.servicetask.ServiceTaskController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a ServiceTaskListHandler through LoggedInModule.serviceTaskListHandler. It takes the
 * same two dependencies as the single-task handler factory, but calls a different module method.
 */
public final class LoggedInModule_ServiceTaskListHandlerFactory implements Factory<ServiceTaskListHandler> {
  private final LoggedInModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ServiceTaskController> serviceTaskControllerProvider;

  public LoggedInModule_ServiceTaskListHandlerFactory(LoggedInModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ServiceTaskController> serviceTaskControllerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.serviceTaskControllerProvider = serviceTaskControllerProvider;
  }

  @Override
  public ServiceTaskListHandler get() {
    // Both providers are resolved on every call, so each get() hands the module whatever the
    // providers return at that moment.
    return serviceTaskListHandler(module, schedulerProvider.get(), serviceTaskControllerProvider.get());
  }

  public static LoggedInModule_ServiceTaskListHandlerFactory create(LoggedInModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ServiceTaskController> serviceTaskControllerProvider) {
    return new LoggedInModule_ServiceTaskListHandlerFactory(module, schedulerProvider, serviceTaskControllerProvider);
  }

  public static ServiceTaskListHandler serviceTaskListHandler(LoggedInModule instance,
      SchedulerProvider schedulerProvider, ServiceTaskController serviceTaskController) {
    // A null result from the module method throws here rather than reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.serviceTaskListHandler(schedulerProvider, serviceTaskController));
  }
}
