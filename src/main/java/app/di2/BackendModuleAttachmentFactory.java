package app.di2;

import android.content.Context;

import com.dorvalin.attachment.util.AttachmentPicker;
import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * repoProvider supplies the SchedulerProvider that the attachment downloader is built with.
 */
public final class BackendModuleAttachmentFactory
    implements ig.a_2<AttachmentPicker> {
  private final BackendModule module;

  private final ig.a_2<Context> contextProvider;

  private final ig.a_2<SchedulerProvider> repoProvider;

  public BackendModuleAttachmentFactory(BackendModule module,
      ig.a_2<Context> contextProvider,
      ig.a_2<SchedulerProvider> repoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public AttachmentPicker get() {
    return proxyProvideAttachmentHelper(module, contextProvider.get(), repoProvider.get());
  }

  public static BackendModuleAttachmentFactory create(BackendModule module,
      ig.a_2<Context> contextProvider,
      ig.a_2<SchedulerProvider> repoProvider) {
    return new BackendModuleAttachmentFactory(module, contextProvider, repoProvider);
  }

  public static AttachmentPicker proxyProvideAttachmentHelper(
      BackendModule instance, Context context, SchedulerProvider schedulers) {
    return if_.b_2.c(instance.provideAttachmentHelper(context, schedulers));
  }
}
