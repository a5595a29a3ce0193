/*
 * Provides CustomerFormViewModel.CustomerFormViewModelFactory objects for injection by delegating
 * to a CustomerFormViewModelProvider module. The constructor keeps the module and five providers.
 * get() resolves the scheduler provider, application, attachment controller, client and forms use
 * case. provideAttachmentFormPresenter then passes them to the module's createViewModelFactory and
 * rejects a null result. Nothing is cached here, so each get() asks the module again.
 */
package com.ralrolor.helpdesk.forms;

import android.app.Application;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.forms.FormsUseCase;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;

import dagger.internal.Preconditions;

public final class AttachmentFormPresenterFactory implements javax.inject.Provider<CustomerFormViewModel.CustomerFormViewModelFactory> {
  /**
   * The module is held as a plain object, not behind a provider, and the same instance is reused
   * on every get() call.
   */
  private final CustomerFormViewModelProvider module;

  private final javax.inject.Provider<SchedulerProvider> schedulerProviderProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<AttachmentController> attachmentControllerProvider;

  private final javax.inject.Provider<FdClient> fdClientProvider;

  private final javax.inject.Provider<FormsUseCase> formsUseCaseProvider;

  public AttachmentFormPresenterFactory(CustomerFormViewModelProvider module,
      javax.inject.Provider<SchedulerProvider> schedulerProviderProvider, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AttachmentController> attachmentControllerProvider, javax.inject.Provider<FdClient> fdClientProvider,
      javax.inject.Provider<FormsUseCase> formsUseCaseProvider) {
    this.module = module;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.applicationProvider = applicationProvider;
    this.attachmentControllerProvider = attachmentControllerProvider;
    this.fdClientProvider = fdClientProvider;
    this.formsUseCaseProvider = formsUseCaseProvider;
  }

  public static AttachmentFormPresenterFactory create(CustomerFormViewModelProvider module,
      javax.inject.Provider<SchedulerProvider> schedulerProviderProvider, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AttachmentController> attachmentControllerProvider, javax.inject.Provider<FdClient> fdClientProvider,
      javax.inject.Provider<FormsUseCase> formsUseCaseProvider) {
    return new AttachmentFormPresenterFactory(module, schedulerProviderProvider, applicationProvider, attachmentControllerProvider, fdClientProvider, formsUseCaseProvider);
  }

  /**
   * Being static, this can be called with ready values and no providers; createViewModelFactory
   * receives its arguments in this same order.
   */
  public static CustomerFormViewModel.CustomerFormViewModelFactory provideAttachmentFormPresenter(
      CustomerFormViewModelProvider module, SchedulerProvider schedulerProvider,
      Application application, AttachmentController attachmentController, FdClient fdClient,
      FormsUseCase formsUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
    // method never hands back a null factory.
    return Preconditions.checkNotNullFromProvides(module.createViewModelFactory(schedulerProvider, application, attachmentController, fdClient, formsUseCase));
  }

  @Override
  public CustomerFormViewModel.CustomerFormViewModelFactory get() {
    // Each provider is resolved on every call, in argument order from schedulerProvider to
    // formsUseCase.
    return provideAttachmentFormPresenter(module, schedulerProviderProvider.get(), applicationProvider.get(), attachmentControllerProvider.get(), fdClientProvider.get(), formsUseCaseProvider.get());
  }
}
