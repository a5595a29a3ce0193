package app.attachment2;

import android.content.Context;

import app.attachment.AttachmentUploaderViewModel;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;

/**
 * Builds a new uploader view-model factory on every get() call. It passes the module's result
 * through if_.b_2.c before returning it.
 */
public final class AttachmentPresenterFactory implements ig.a_2<AttachmentUploaderViewModel.AttachmentUploaderViewModelFactory> {
  private final AttachmentUploaderFactory module;

  private final ig.a_2<AttachmentController> controllerProvider;

  private final ig.a_2<Context> contextProvider;

  private final ig.a_2<SchedulerProvider> dataProvider;

  public AttachmentPresenterFactory(AttachmentUploaderFactory module, ig.a_2<AttachmentController> controllerProvider, ig.a_2<Context> contextProvider, ig.a_2<SchedulerProvider> dataProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public AttachmentUploaderViewModel.AttachmentUploaderViewModelFactory get() {
    // All three providers are asked again on each call, so nothing from an earlier call is reused
    // here.
    return provideAttachmentPresenter(module, controllerProvider.get(), contextProvider.get(), dataProvider.get());
  }

  public static AttachmentPresenterFactory create(AttachmentUploaderFactory module, ig.a_2<AttachmentController> controllerProvider, ig.a_2<Context> contextProvider, ig.a_2<SchedulerProvider> dataProvider) {
    return new AttachmentPresenterFactory(module, controllerProvider, contextProvider, dataProvider);
  }

  /**
   * get() delegates here, so both paths build the factory the same way.
   */
  public static AttachmentUploaderViewModel.AttachmentUploaderViewModelFactory provideAttachmentPresenter(AttachmentUploaderFactory module, AttachmentController controller, Context context, SchedulerProvider dataProvider) {
    return if_.b_2.c(module.createUploader(controller, context, dataProvider));
  }
}
