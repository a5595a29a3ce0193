/*
 * Supplies an AttachmentUploaderViewModelFactory to the dependency graph. get() pulls a
 * controller, a context and a scheduler provider from their providers at call time and hands them
 * to the module's createUploader. The static create and provideAttachmentPresenter methods let
 * callers build the provider or the factory directly, without going through an instance.
 */
package app.attachment2;

import android.content.Context;

import app.attachment.AttachmentUploaderViewModel;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;

/**
 * Builds a new uploader view-model factory on every get() call. It passes the module's result
 * through dagger.internal.Preconditions.c before returning it.
 */
public final class AttachmentPresenterFactory implements javax.inject.Provider<AttachmentUploaderViewModel.AttachmentUploaderViewModelFactory> {
  /**
   * Module whose createUploader does the actual construction; the same module is reused on every
   * get() call.
   */
  private final AttachmentUploaderFactory module;

  private final javax.inject.Provider<AttachmentController> controllerProvider;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<SchedulerProvider> dataProvider;

  public AttachmentPresenterFactory(AttachmentUploaderFactory module, javax.inject.Provider<AttachmentController> controllerProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<SchedulerProvider> dataProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public AttachmentUploaderViewModel.AttachmentUploaderViewModelFactory get() {
    // Each provider is asked for a value on every call, so whether controller, context or
    // scheduler are shared is decided by those providers, not here.
    return provideAttachmentPresenter(module, controllerProvider.get(), contextProvider.get(), dataProvider.get());
  }

  public static AttachmentPresenterFactory create(AttachmentUploaderFactory module, javax.inject.Provider<AttachmentController> controllerProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<SchedulerProvider> dataProvider) {
    return new AttachmentPresenterFactory(module, controllerProvider, contextProvider, dataProvider);
  }

  public static AttachmentUploaderViewModel.AttachmentUploaderViewModelFactory provideAttachmentPresenter(AttachmentUploaderFactory module, AttachmentController controller, Context context, SchedulerProvider dataProvider) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException when createUploader returns
    // null, so a caller of this method or of get() never receives null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createUploader(controller, context, dataProvider));
  }
}
