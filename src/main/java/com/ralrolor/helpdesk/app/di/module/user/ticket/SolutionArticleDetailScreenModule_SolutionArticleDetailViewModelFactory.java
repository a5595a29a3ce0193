/*
 * Bridges SolutionArticleDetailScreenModule.solutionArticleDetailViewModel to Dagger's Factory
 * interface. Construction only stores the module and five Provider handles. get() resolves each
 * handle and forwards the values to the static solutionArticleDetailViewModel, which calls the
 * module and checks that the result is not null. The order in get() is Context, EventBus,
 * SchedulerProvider, TicketResponseController, FDAttachmentHelper. That follows the module method,
 * not the view-model factory constructor, whose order the module rearranges itself.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.util.FDAttachmentHelper;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SolutionArticleDetailScreenModule_SolutionArticleDetailViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final SolutionArticleDetailScreenModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the TicketResponseController that the module method receives as
   * ticketResponseController.
   */
  private final Provider<TicketResponseController> controllerProvider;

  /**
   * Supplies the FDAttachmentHelper that the module method receives as downloadUtil.
   */
  private final Provider<FDAttachmentHelper> attachmentHelperProvider;

  public SolutionArticleDetailScreenModule_SolutionArticleDetailViewModelFactory(
      SolutionArticleDetailScreenModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<TicketResponseController> controllerProvider,
      Provider<FDAttachmentHelper> attachmentHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.schedulerProvider = schedulerProvider;
    this.controllerProvider = controllerProvider;
    this.attachmentHelperProvider = attachmentHelperProvider;
  }

  /**
   * Dependencies are resolved on every call rather than cached, so repeated get() calls can return
   * distinct factories.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return solutionArticleDetailViewModel(module, contextProvider.get(), eventBusProvider.get(), schedulerProvider.get(), controllerProvider.get(), attachmentHelperProvider.get());
  }

  public static SolutionArticleDetailScreenModule_SolutionArticleDetailViewModelFactory create(
      SolutionArticleDetailScreenModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<TicketResponseController> controllerProvider,
      Provider<FDAttachmentHelper> attachmentHelperProvider) {
    return new SolutionArticleDetailScreenModule_SolutionArticleDetailViewModelFactory(module, contextProvider, eventBusProvider, schedulerProvider, controllerProvider, attachmentHelperProvider);
  }

  /**
   * A null returned by the module raises an exception here instead of being injected.
   */
  public static ViewModelProvider.Factory solutionArticleDetailViewModel(
      SolutionArticleDetailScreenModule instance, Context context, EventBus eventBus,
      SchedulerProvider schedulerProvider, TicketResponseController ticketResponseController,
      FDAttachmentHelper downloadUtil) {
    return Preconditions.checkNotNullFromProvides(instance.solutionArticleDetailViewModel(context, eventBus, schedulerProvider, ticketResponseController, downloadUtil));
  }
}
