package com.ralrolor.helpdesk.forms;

import android.app.Application;

import attachment.AttachmentRepository2;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.forms.FormsUseCase;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;

import if_.b_2;

/**
 * Keeps a fixed module plus five dependency sources. The sources are resolved only when get()
 * runs.
 */
public final class AttachmentFormPresenterFactory implements ig.a_2<CustomerFormViewModel.Factory> {
  private final CustomerFormViewModelProvider module;

  private final ig.a_2<AttachmentRepository2> repositoryProvider;

  private final ig.a_2<Application> applicationProvider;

  private final ig.a_2<AttachmentController> attachmentControllerProvider;

  private final ig.a_2<FdClient> fdClientProvider;

  private final ig.a_2<FormsUseCase> formsUseCaseProvider;

  /**
   * Only stores its arguments. No source is resolved here, so constructing the factory has no side
   * effects on dependencies.
   */
  public AttachmentFormPresenterFactory(CustomerFormViewModelProvider module,
      ig.a_2<AttachmentRepository2> repositoryProvider, ig.a_2<Application> applicationProvider,
      ig.a_2<AttachmentController> attachmentControllerProvider, ig.a_2<FdClient> fdClientProvider,
      ig.a_2<FormsUseCase> formsUseCaseProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
    this.attachmentControllerProvider = attachmentControllerProvider;
    this.fdClientProvider = fdClientProvider;
    this.formsUseCaseProvider = formsUseCaseProvider;
  }

  public static AttachmentFormPresenterFactory create(CustomerFormViewModelProvider module,
      ig.a_2<AttachmentRepository2> repositoryProvider, ig.a_2<Application> applicationProvider,
      ig.a_2<AttachmentController> attachmentControllerProvider, ig.a_2<FdClient> fdClientProvider,
      ig.a_2<FormsUseCase> formsUseCaseProvider) {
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
    return b_2.c(module.createViewModelFactory(repository, application, attachmentController, fdClient, formsUseCase));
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
