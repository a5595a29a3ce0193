/*
 * Adapts ConversationReplyToForwardScreenModule.conversationReplyToForwardViewModel to Dagger's
 * Factory interface. The constructor only stores the module and six Provider handles, and nothing
 * is resolved until get(). get() pulls one value from each provider and passes them, in the module
 * method's parameter order, to the static conversationReplyToForwardViewModel. That static method
 * calls the module and passes the result through Preconditions.checkNotNullFromProvides, so a null
 * from the module fails at injection time rather than later in the screen.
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

public final class ConversationReplyToForwardScreenModule_ConversationReplyToForwardViewModelFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * The ticket id, conversation id, subject and retry handler come in through this module, because
   * the module method reads them from its own fields.
   */
  private final ConversationReplyToForwardScreenModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TicketResponseController> ticketResponseControllerProvider;

  private final Provider<AttachmentController> attachmentControllerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TicketResponseValidator> ticketResponseValidatorProvider;

  public ConversationReplyToForwardScreenModule_ConversationReplyToForwardViewModelFactory(
      ConversationReplyToForwardScreenModule module, Provider<Context> contextProvider,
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

  /**
   * Each call asks every provider again. With unscoped bindings, each get() therefore yields a new
   * ViewModelProvider.Factory with a new AttachmentUploaderImpl inside it.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return conversationReplyToForwardViewModel(module, contextProvider.get(), eventBusProvider.get(), ticketResponseControllerProvider.get(), attachmentControllerProvider.get(), schedulerProvider.get(), ticketResponseValidatorProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it does no checks on its arguments.
   */
  public static ConversationReplyToForwardScreenModule_ConversationReplyToForwardViewModelFactory create(
      ConversationReplyToForwardScreenModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TicketResponseController> ticketResponseControllerProvider,
      Provider<AttachmentController> attachmentControllerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<TicketResponseValidator> ticketResponseValidatorProvider) {
    return new ConversationReplyToForwardScreenModule_ConversationReplyToForwardViewModelFactory(module, contextProvider, eventBusProvider, ticketResponseControllerProvider, attachmentControllerProvider, schedulerProvider, ticketResponseValidatorProvider);
  }

  /**
   * Callers that already hold the six resolved dependencies can skip the Provider layer here and
   * still get the null check; arguments are positional and must follow this order.
   */
  public static ViewModelProvider.Factory conversationReplyToForwardViewModel(
      ConversationReplyToForwardScreenModule instance, Context context, EventBus eventBus,
      TicketResponseController ticketResponseController,
      AttachmentController attachmentController, SchedulerProvider schedulerProvider,
      TicketResponseValidator validator) {
    return Preconditions.checkNotNullFromProvides(instance.conversationReplyToForwardViewModel(context, eventBus, ticketResponseController, attachmentController, schedulerProvider, validator));
  }
}
