/*
 * Exposes AttachmentScreenModule.attachmentViewModel as a Factory for a ViewModelProvider.Factory.
 * It holds providers for the EventBus, the Context and the SchedulerProvider, resolves them in
 * that order on each get(), and passes them to the static attachmentViewModel method. That method
 * rejects a null result.
 */
package com.ralrolor.helpdesk.app.di.module.user.common;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AttachmentScreenModule_AttachmentViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final AttachmentScreenModule module;

  /**
   * Supplies the EventBus that is passed first to the view model factory.
   */
  private final Provider<EventBus> eventBusProvider;

  /**
   * Supplies the Context. It is resolved each time get() runs, not at construction.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies the scheduler, the last of the three dependencies.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public AttachmentScreenModule_AttachmentViewModelFactory(AttachmentScreenModule module,
      Provider<EventBus> eventBusProvider, Provider<Context> contextProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Builds a new ViewModelProvider.Factory per call. Nothing is cached, so each request may
   * receive different dependency instances if their own bindings are unscoped.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return attachmentViewModel(module, eventBusProvider.get(), contextProvider.get(), schedulerProvider.get());
  }

  public static AttachmentScreenModule_AttachmentViewModelFactory create(
      AttachmentScreenModule module, Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new AttachmentScreenModule_AttachmentViewModelFactory(module, eventBusProvider, contextProvider, schedulerProvider);
  }

  /**
   * The arguments reach the module in the order event bus, context, scheduler. A null result
   * throws a NullPointerException.
   */
  public static ViewModelProvider.Factory attachmentViewModel(AttachmentScreenModule instance,
      EventBus eventBus, Context context, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.attachmentViewModel(eventBus, context, schedulerProvider));
  }
}
