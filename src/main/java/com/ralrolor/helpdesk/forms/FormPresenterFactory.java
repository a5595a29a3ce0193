package com.ralrolor.helpdesk.forms;

import android.app.Application;

import com.dorvalin.attachment.util.AttachmentUploader;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.forms.FormsUseCase;

import if_.b_2;

/**
 * Keeps a fixed module plus four dependency sources. None is resolved until get().
 */
public final class FormPresenterFactory implements ig.a_2<TicketFormViewModel.Factory> {
  private final TicketFormViewModelFactoryProvider module;

  private final ig.a_2<AttachmentUploader> attachmentHelperProvider;

  private final ig.a_2<Application> applicationProvider;

  private final ig.a_2<FdClient> fdClientProvider;

  private final ig.a_2<FormsUseCase> formsUseCaseProvider;

  /**
   * Only stores its arguments, so building the factory touches no dependency.
   */
  public FormPresenterFactory(TicketFormViewModelFactoryProvider module,
      ig.a_2<AttachmentUploader> attachmentHelperProvider, ig.a_2<Application> applicationProvider,
      ig.a_2<FdClient> fdClientProvider, ig.a_2<FormsUseCase> formsUseCaseProvider) {
    this.module = module;
    this.attachmentHelperProvider = attachmentHelperProvider;
    this.applicationProvider = applicationProvider;
    this.fdClientProvider = fdClientProvider;
    this.formsUseCaseProvider = formsUseCaseProvider;
  }

  public static FormPresenterFactory create(TicketFormViewModelFactoryProvider module,
      ig.a_2<AttachmentUploader> attachmentHelperProvider, ig.a_2<Application> applicationProvider,
      ig.a_2<FdClient> fdClientProvider, ig.a_2<FormsUseCase> formsUseCaseProvider) {
    return new FormPresenterFactory(module, attachmentHelperProvider, applicationProvider, fdClientProvider, formsUseCaseProvider);
  }

  /**
   * Lets callers holding ready values skip the sources. The arguments are passed to
   * createViewModelFactory in the order received.
   */
  public static TicketFormViewModel.Factory provideFormPresenter(
      TicketFormViewModelFactoryProvider module, AttachmentUploader attachmentHelper,
      Application application, FdClient fdClient, FormsUseCase formsUseCase) {
    return b_2.c(module.createViewModelFactory(attachmentHelper, application, fdClient, formsUseCase));
  }

  /**
   * Resolves all four sources and asks the same module for a new factory on every call. Nothing is
   * cached here.
   */
  @Override
  public TicketFormViewModel.Factory get() {
    return provideFormPresenter(module, attachmentHelperProvider.get(), applicationProvider.get(), fdClientProvider.get(), formsUseCaseProvider.get());
  }
}
