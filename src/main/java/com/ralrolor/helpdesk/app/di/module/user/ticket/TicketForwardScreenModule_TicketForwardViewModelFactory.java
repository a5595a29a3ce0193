/*
 * Hands Dagger the forward screen's ViewModelProvider.Factory by forwarding to
 * TicketForwardScreenModule.ticketForwardViewModel. The constructor stores the module and six
 * providers. Each get() pulls one value from every provider and passes them to the static helper,
 * which calls the module method and checks the result for null. The static create method builds
 * the same object as the constructor, and the component can also call the helper directly when it
 * already holds the values.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.TicketResponseValidator;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TicketForwardScreenModule_TicketForwardViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final TicketForwardScreenModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TicketResponseController> ticketResponseControllerProvider;

  /**
   * The module needs this controller only to build the attachment uploader inside
   * ticketForwardViewModel.
   */
  private final Provider<AttachmentController> attachmentControllerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TicketResponseValidator> ticketResponseValidatorProvider;

  public TicketForwardScreenModule_TicketForwardViewModelFactory(TicketForwardScreenModule module,
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider,
      Provider<TicketResponseController> ticketResponseControllerProvider,
      Provider<AttachmentController> attachmentControllerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<TicketResponseValidator> ticketResponseValidatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.ticketResponseControllerProvider = ticketResponseControllerProvider;
    this.attachmentControllerProvider = attachmentControllerProvider;
    this.schedulerProvider = schedulerProvider;
    this.ticketResponseValidatorProvider = ticketResponseValidatorProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Values are pulled in the module method's parameter order: context, event bus, response
    // controller, attachment controller, scheduler, validator. Every provider is asked again on
    // each call.
    return ticketForwardViewModel(module, contextProvider.get(), eventBusProvider.get(), ticketResponseControllerProvider.get(), attachmentControllerProvider.get(), schedulerProvider.get(), ticketResponseValidatorProvider.get());
  }

  public static TicketForwardScreenModule_TicketForwardViewModelFactory create(
      TicketForwardScreenModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TicketResponseController> ticketResponseControllerProvider,
      Provider<AttachmentController> attachmentControllerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<TicketResponseValidator> ticketResponseValidatorProvider) {
    return new TicketForwardScreenModule_TicketForwardViewModelFactory(module, contextProvider, eventBusProvider, ticketResponseControllerProvider, attachmentControllerProvider, schedulerProvider, ticketResponseValidatorProvider);
  }

  public static ViewModelProvider.Factory ticketForwardViewModel(
      TicketForwardScreenModule instance, Context context, EventBus eventBus,
      TicketResponseController ticketResponseController,
      AttachmentController attachmentController, SchedulerProvider schedulerProvider,
      TicketResponseValidator ticketResponseValidator) {
    // Throws NullPointerException if the module method returns null instead of a factory.
    return Preconditions.checkNotNullFromProvides(instance.ticketForwardViewModel(context, eventBus, ticketResponseController, attachmentController, schedulerProvider, ticketResponseValidator));
  }
}
