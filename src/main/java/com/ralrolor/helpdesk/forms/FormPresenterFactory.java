/*
 * Provides TicketFormViewModel.TicketFormViewModelFactory objects for injection through a
 * TicketFormViewModelFactoryProvider module. get() resolves the attachment uploader, application,
 * client and forms use case from their providers and passes them, with the module, to
 * provideFormPresenter. That method asks the module's createViewModelFactory for the factory. A
 * null result from the module becomes a NullPointerException, and nothing is cached, so every
 * get() call reaches the module again.
 */
package com.ralrolor.helpdesk.forms;

import android.app.Application;

import com.dorvalin.attachment.util.AttachmentUploader;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.forms.FormsUseCase;

import dagger.internal.Preconditions;

public final class FormPresenterFactory implements javax.inject.Provider<TicketFormViewModel.TicketFormViewModelFactory> {
  private final TicketFormViewModelFactoryProvider module;

  /**
   * Supplies the AttachmentUploader that createViewModelFactory takes as its first argument.
   */
  private final javax.inject.Provider<AttachmentUploader> attachmentHelperProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<FdClient> fdClientProvider;

  private final javax.inject.Provider<FormsUseCase> formsUseCaseProvider;

  public FormPresenterFactory(TicketFormViewModelFactoryProvider module,
      javax.inject.Provider<AttachmentUploader> attachmentHelperProvider, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<FdClient> fdClientProvider, javax.inject.Provider<FormsUseCase> formsUseCaseProvider) {
    this.module = module;
    this.attachmentHelperProvider = attachmentHelperProvider;
    this.applicationProvider = applicationProvider;
    this.fdClientProvider = fdClientProvider;
    this.formsUseCaseProvider = formsUseCaseProvider;
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static FormPresenterFactory create(TicketFormViewModelFactoryProvider module,
      javax.inject.Provider<AttachmentUploader> attachmentHelperProvider, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<FdClient> fdClientProvider, javax.inject.Provider<FormsUseCase> formsUseCaseProvider) {
    return new FormPresenterFactory(module, attachmentHelperProvider, applicationProvider, fdClientProvider, formsUseCaseProvider);
  }

  public static TicketFormViewModel.TicketFormViewModelFactory provideFormPresenter(
      TicketFormViewModelFactoryProvider module, AttachmentUploader attachmentHelper,
      Application application, FdClient fdClient, FormsUseCase formsUseCase) {
    // Arguments go to createViewModelFactory in this order; if the module returns null,
    // checkNotNullFromProvides throws instead of returning it.
    return Preconditions.checkNotNullFromProvides(module.createViewModelFactory(attachmentHelper, application, fdClient, formsUseCase));
  }

  @Override
  public TicketFormViewModel.TicketFormViewModelFactory get() {
    return provideFormPresenter(module, attachmentHelperProvider.get(), applicationProvider.get(), fdClientProvider.get(), formsUseCaseProvider.get());
  }
}
