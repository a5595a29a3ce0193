package com.ralrolor.helpdesk.forms;

import android.app.Application;

import attachment.AttachmentRepository2;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.forms.FormsUseCase;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;

import dagger.internal.Preconditions;

/**
 * Keeps a fixed module plus five dependency sources. The sources are resolved only when get()
 * runs.
 */
public final class AttachmentFormPresenterFactory implements javax.inject.Provider<CustomerFormViewModel.Factory> {
  private final CustomerFormViewModelProvider module;

  private final javax.inject.Provider<AttachmentRepository2> repositoryProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<AttachmentController> attachmentControllerProvider;

  private final javax.inject.Provider<FdClient> fdClientProvider;

  private final javax.inject.Provider<FormsUseCase> formsUseCaseProvider;

  /**
   * Only stores its arguments. No source is resolved here, so constructing the factory has no side
   * effects on dependencies.
   */
  public AttachmentFormPresenterFactory(CustomerFormViewModelProvider module,
      javax.inject.Provider<AttachmentRepository2> repositoryProvider, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AttachmentController> attachmentControllerProvider, javax.inject.Provider<FdClient> fdClientProvider,
      javax.inject.Provider<FormsUseCase> formsUseCaseProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
    this.attachmentControllerProvider = attachmentControllerProvider;
    this.fdClientProvider = fdClientProvider;
    this.formsUseCaseProvider = formsUseCaseProvider;
  }

  public static AttachmentFormPresenterFactory create(CustomerFormViewModelProvider module,
      javax.inject.Provider<AttachmentRepository2> repositoryProvider, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AttachmentController> attachmentControllerProvider, javax.inject.Provider<FdClient> fdClientProvider,
      javax.inject.Provider<FormsUseCase> formsUseCaseProvider) {
    return new AttachmentFormPresenterFactory(module, repositoryProvider, applicationProvider, attachmentControllerProvider, fdClientProvider, formsUseCaseProvider);
  }

  /**
   * Lets callers with ready values build the factory without the sources. The arguments go to
   * createViewModelFactory in the same order they arrive here.
   */
  public static CustomerFormViewModel.Factory provideAttachmentFormPresenter(
      CustomerFormViewModelProvider module, AttachmentRepository2 repository,
      Application application, AttachmentController attachmentController, FdClient fdClient,
      FormsUseCase formsUseCase) {
    return Preconditions.checkNotNullFromProvides(module.createViewModelFactory(repository, application, attachmentController, fdClient, formsUseCase));
  }

  /**
   * Resolves all five sources on every call and asks the same module for a new factory. Nothing is
   * cached here.
   */
  @Override
  public CustomerFormViewModel.Factory get() {
    return provideAttachmentFormPresenter(module, repositoryProvider.get(), applicationProvider.get(), attachmentControllerProvider.get(), fdClientProvider.get(), formsUseCaseProvider.get());
  }
}
