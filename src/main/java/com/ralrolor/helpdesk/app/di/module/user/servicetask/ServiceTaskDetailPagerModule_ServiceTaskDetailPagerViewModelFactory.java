/*
 * Lets the dependency graph build the service-task detail pager's ViewModelProvider.Factory
 * through ServiceTaskDetailPagerModule's serviceTaskDetailPagerViewModel method, in the form of a
 * Dagger Factory. The constructor only stores the module and three Providers. Each get() call
 * pulls one value from each Provider, in scheduler, handler, notification-controller order. It
 * passes them to the static serviceTaskDetailPagerViewModel, which calls the module method and
 * refuses a null result.
 */
package com.ralrolor.helpdesk.app.di.module.user.servicetask;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.servicetask.controller.ServiceTaskHandler;
import com.dorvalin.ralrolor.backend.notification.NotificationController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceTaskDetailPagerModule_ServiceTaskDetailPagerViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final ServiceTaskDetailPagerModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ServiceTaskHandler> detailHandlerProvider;

  private final Provider<NotificationController> notificationControllerProvider;

  public ServiceTaskDetailPagerModule_ServiceTaskDetailPagerViewModelFactory(
      ServiceTaskDetailPagerModule module, Provider<SchedulerProvider> schedulerProvider,
      Provider<ServiceTaskHandler> detailHandlerProvider,
      Provider<NotificationController> notificationControllerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.detailHandlerProvider = detailHandlerProvider;
    this.notificationControllerProvider = notificationControllerProvider;
  }

  /**
   * Nothing is cached, so every call resolves the three Providers again and invokes the module
   * method again.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return serviceTaskDetailPagerViewModel(module, schedulerProvider.get(), detailHandlerProvider.get(), notificationControllerProvider.get());
  }

  /**
   * Static route equivalent to the constructor, with no checks on its arguments.
   */
  public static ServiceTaskDetailPagerModule_ServiceTaskDetailPagerViewModelFactory create(
      ServiceTaskDetailPagerModule module, Provider<SchedulerProvider> schedulerProvider,
      Provider<ServiceTaskHandler> detailHandlerProvider,
      Provider<NotificationController> notificationControllerProvider) {
    return new ServiceTaskDetailPagerModule_ServiceTaskDetailPagerViewModelFactory(module, schedulerProvider, detailHandlerProvider, notificationControllerProvider);
  }

  public static ViewModelProvider.Factory serviceTaskDetailPagerViewModel(
      ServiceTaskDetailPagerModule instance, SchedulerProvider scheduler,
      ServiceTaskHandler detailHandler, NotificationController notificationController) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // because a plain @Provides binding must not be null.
    return Preconditions.checkNotNullFromProvides(instance.serviceTaskDetailPagerViewModel(scheduler, detailHandler, notificationController));
  }
}
