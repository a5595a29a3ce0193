/*
 * Supplies the ViewModelProvider.Factory for the conversation forward screen by holding a
 * ConversationForwardScreenModule and six providers. On get it resolves Context, EventBus,
 * TicketResponseController, AttachmentController, SchedulerProvider and TicketResponseValidator.
 * It then hands them to the module's conversationForwardViewModel, which combines them with the
 * ids and subject stored in the module. The constructor and the static create method build the
 * same object. The static conversationForwardViewModel method lets callers skip the providers when
 * they already hold the values.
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationForwardScreenModule_ConversationForwardViewModelFactory implements Factory<ViewModelProvider.Factory> {
  // The module is held directly rather than through a Provider, so the same ticket id,
  // conversation id and subject reach every view model factory this object produces.
  private final ConversationForwardScreenModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TicketResponseController> ticketResponseControllerProvider;

  private final Provider<AttachmentController> attachmentControllerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TicketResponseValidator> ticketResponseValidatorProvider;

  // Only stores the providers without calling them, so constructing this object creates none of
  // the dependencies.
  public ConversationForwardScreenModule_ConversationForwardViewModelFactory(
      ConversationForwardScreenModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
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
    // All six providers are resolved on every get, including the AttachmentController that the
    // module uses only to build an uploader. Nothing is cached between calls.
    return conversationForwardViewModel(module, contextProvider.get(), eventBusProvider.get(), ticketResponseControllerProvider.get(), attachmentControllerProvider.get(), schedulerProvider.get(), ticketResponseValidatorProvider.get());
  }

  public static ConversationForwardScreenModule_ConversationForwardViewModelFactory create(
      ConversationForwardScreenModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TicketResponseController> ticketResponseControllerProvider,
      Provider<AttachmentController> attachmentControllerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<TicketResponseValidator> ticketResponseValidatorProvider) {
    // Equivalent to the constructor. Callers can use either, and each call gives a new factory
    // object.
    return new ConversationForwardScreenModule_ConversationForwardViewModelFactory(module, contextProvider, eventBusProvider, ticketResponseControllerProvider, attachmentControllerProvider, schedulerProvider, ticketResponseValidatorProvider);
  }

  public static ViewModelProvider.Factory conversationForwardViewModel(
      ConversationForwardScreenModule instance, Context context, EventBus appEventBus,
      TicketResponseController ticketResponseController,
      AttachmentController attachmentController, SchedulerProvider schedulerProvider,
      TicketResponseValidator ticketResponseValidator) {
    // A null from the module method raises an exception here rather than being returned to the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.conversationForwardViewModel(context, appEventBus, ticketResponseController, attachmentController, schedulerProvider, ticketResponseValidator));
  }
}
