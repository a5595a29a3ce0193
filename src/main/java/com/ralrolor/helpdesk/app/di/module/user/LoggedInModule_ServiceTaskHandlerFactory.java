/*
 * Supplies a ServiceTaskHandler by delegating to LoggedInModule.serviceTaskHandler. The scheduler
 * and backend ServiceTaskController are held as Providers and are only resolved when get() runs.
 * They are then passed, with the module, to the static serviceTaskHandler method, which rejects a
 * null result.
 */
package com.ralrolor.helpdesk.app.di.module.user;

import com.ralrolor.helpdesk.presentation.servicetask.controller.ServiceTaskHandler;
import com.dorvalin.ralrolor.backend.servicetask.ServiceTaskController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInModule_ServiceTaskHandlerFactory implements Factory<ServiceTaskHandler> {
  /**
   * The module whose provides method builds the handler. It is fixed at construction and shared by
   * every call to get().
   */
  private final LoggedInModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ServiceTaskController> serviceTaskControllerProvider;

  public LoggedInModule_ServiceTaskHandlerFactory(LoggedInModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ServiceTaskController> serviceTaskControllerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.serviceTaskControllerProvider = serviceTaskControllerProvider;
  }

  /**
   * Each call resolves both providers again and asks the module for a new handler. The factory
   * caches nothing, so any reuse has to come from the providers or from a scope that wraps this
   * factory.
   */
  @Override
  public ServiceTaskHandler get() {
    return serviceTaskHandler(module, schedulerProvider.get(), serviceTaskControllerProvider.get());
  }

  public static LoggedInModule_ServiceTaskHandlerFactory create(LoggedInModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ServiceTaskController> serviceTaskControllerProvider) {
    return new LoggedInModule_ServiceTaskHandlerFactory(module, schedulerProvider, serviceTaskControllerProvider);
  }

  /**
   * Shared by get() and by callers that already hold the dependencies. checkNotNullFromProvides
   * throws a NullPointerException if the module method returns null.
   */
  public static ServiceTaskHandler serviceTaskHandler(LoggedInModule instance,
      SchedulerProvider schedulerProvider, ServiceTaskController serviceTaskController) {
    return Preconditions.checkNotNullFromProvides(instance.serviceTaskHandler(schedulerProvider, serviceTaskController));
  }
}
