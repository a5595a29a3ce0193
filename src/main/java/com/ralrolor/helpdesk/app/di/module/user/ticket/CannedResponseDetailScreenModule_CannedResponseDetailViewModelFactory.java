/*
 * Adapts CannedResponseDetailScreenModule.cannedResponseDetailViewModel into a Dagger Factory for
 * ViewModelProvider.Factory. The module supplies the ticket and response ids itself. The five
 * graph dependencies arrive as providers that get() resolves in turn, so each one's scoping is set
 * where it is bound. The module method constructs a new CannedResponseDetailViewModel.Factory, so
 * each get() returns a distinct object.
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

public final class CannedResponseDetailScreenModule_CannedResponseDetailViewModelFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Carries the ticketId and responseId the result will use; passing a different module changes
   * which ids the view model factory receives.
   */
  private final CannedResponseDetailScreenModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TicketResponseController> ticketResponseControllerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<FDAttachmentHelper> attachmentHelperProvider;

  /**
   * Only stores references; no provider is called until get().
   */
  public CannedResponseDetailScreenModule_CannedResponseDetailViewModelFactory(
      CannedResponseDetailScreenModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TicketResponseController> ticketResponseControllerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<FDAttachmentHelper> attachmentHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.ticketResponseControllerProvider = ticketResponseControllerProvider;
    this.schedulerProvider = schedulerProvider;
    this.attachmentHelperProvider = attachmentHelperProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Arguments are evaluated left to right, so context is resolved first and attachmentHelper
    // last. A provider that throws stops the ones after it from running.
    return cannedResponseDetailViewModel(module, contextProvider.get(), eventBusProvider.get(), ticketResponseControllerProvider.get(), schedulerProvider.get(), attachmentHelperProvider.get());
  }

  public static CannedResponseDetailScreenModule_CannedResponseDetailViewModelFactory create(
      CannedResponseDetailScreenModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TicketResponseController> ticketResponseControllerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<FDAttachmentHelper> attachmentHelperProvider) {
    return new CannedResponseDetailScreenModule_CannedResponseDetailViewModelFactory(module, contextProvider, eventBusProvider, ticketResponseControllerProvider, schedulerProvider, attachmentHelperProvider);
  }

  /**
   * Static form that takes values already in hand. checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static ViewModelProvider.Factory cannedResponseDetailViewModel(
      CannedResponseDetailScreenModule instance, Context context, EventBus eventBus,
      TicketResponseController ticketResponseController,
      SchedulerProvider schedulerProvider, FDAttachmentHelper attachmentHelper) {
    return Preconditions.checkNotNullFromProvides(instance.cannedResponseDetailViewModel(context, eventBus, ticketResponseController, schedulerProvider, attachmentHelper));
  }
}
