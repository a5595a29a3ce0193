/*
 * Produces an AttachmentPicker on each get() by pulling a Context and a SchedulerProvider from its
 * providers and passing them to BackendModule.provideAttachmentHelper. That method returns a
 * downloader that has already been reset. Nothing is cached, so two get() calls yield two separate
 * downloaders.
 */
package app.di2;

import android.content.Context;

import com.dorvalin.attachment.util.AttachmentPicker;
import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * schedulerProvider supplies the SchedulerProvider that the attachment downloader is built with.
 */
public final class BackendModuleAttachmentFactory
    implements javax.inject.Provider<AttachmentPicker> {
  private final BackendModule module;

  /**
   * Resolved on every get(), never at construction.
   */
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

  public BackendModuleAttachmentFactory(BackendModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AttachmentPicker get() {
    return proxyProvideAttachmentHelper(module, contextProvider.get(), schedulerProvider.get());
  }

  public static BackendModuleAttachmentFactory create(BackendModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider) {
    return new BackendModuleAttachmentFactory(module, contextProvider, schedulerProvider);
  }

  /**
   * Static path for callers without a Provider instance. The result goes through Dagger's null
   * check, which throws NullPointerException on a null return.
   */
  public static AttachmentPicker proxyProvideAttachmentHelper(
      BackendModule instance, Context context, SchedulerProvider schedulers) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAttachmentHelper(context, schedulers));
  }
}
