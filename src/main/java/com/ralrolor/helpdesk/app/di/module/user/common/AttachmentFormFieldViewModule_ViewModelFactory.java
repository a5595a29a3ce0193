/*
 * Exposes AttachmentFormFieldViewModule.viewModel as a Factory for a ViewModelProvider.Factory.
 * The AttachmentController and SchedulerProvider providers are stored at construction and resolved
 * in get(). The resolved values are passed in that order to the static viewModel method, which
 * checks the result for null.
 */
package com.ralrolor.helpdesk.app.di.module.user.common;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachmentFormFieldViewModule_ViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final AttachmentFormFieldViewModule module;

  /**
   * Supplies the AttachmentController that the view model factory wraps.
   */
  private final Provider<AttachmentController> controllerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AttachmentFormFieldViewModule_ViewModelFactory(AttachmentFormFieldViewModule module,
      Provider<AttachmentController> controllerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Resolves the controller before the scheduler and builds a new ViewModelProvider.Factory on
   * every call.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return viewModel(module, controllerProvider.get(), schedulerProvider.get());
  }

  public static AttachmentFormFieldViewModule_ViewModelFactory create(
      AttachmentFormFieldViewModule module, Provider<AttachmentController> controllerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new AttachmentFormFieldViewModule_ViewModelFactory(module, controllerProvider, schedulerProvider);
  }

  /**
   * Forwards to the module unchanged and throws a NullPointerException if it returns null.
   */
  public static ViewModelProvider.Factory viewModel(AttachmentFormFieldViewModule instance,
      AttachmentController ticketController, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.viewModel(ticketController, schedulerProvider));
  }
}
