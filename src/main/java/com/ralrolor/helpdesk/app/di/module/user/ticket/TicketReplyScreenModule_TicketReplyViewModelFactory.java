/*
 * Builds the ViewModelProvider.Factory for the ticket reply screen. get() pulls one value from
 * each of six providers and hands them, with the stored module, to the static
 * ticketReplyViewModel, which calls the module method and rejects a null result. The providers are
 * resolved in a fixed order on each call: context, event bus, response controller, attachment
 * controller, scheduler, validator. Nothing is cached between calls. create() and the constructor
 * are equivalent ways to assemble the factory.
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

public final class TicketReplyScreenModule_TicketReplyViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final TicketReplyScreenModule module;

  /**
   * Each Provider field is held unresolved and only asked for a value inside get(), so
   * dependencies are fetched per request rather than at construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TicketResponseController> ticketResponseControllerProvider;

  private final Provider<AttachmentController> attachmentControllerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TicketResponseValidator> ticketResponseValidatorProvider;

  public TicketReplyScreenModule_TicketReplyViewModelFactory(TicketReplyScreenModule module,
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
    // The argument order must match the static method's parameter list. Every slot has a distinct
    // type here, so the compiler catches a swapped argument.
    return ticketReplyViewModel(module, contextProvider.get(), eventBusProvider.get(), ticketResponseControllerProvider.get(), attachmentControllerProvider.get(), schedulerProvider.get(), ticketResponseValidatorProvider.get());
  }

  public static TicketReplyScreenModule_TicketReplyViewModelFactory create(
      TicketReplyScreenModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TicketResponseController> ticketResponseControllerProvider,
      Provider<AttachmentController> attachmentControllerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<TicketResponseValidator> ticketResponseValidatorProvider) {
    return new TicketReplyScreenModule_TicketReplyViewModelFactory(module, contextProvider, eventBusProvider, ticketResponseControllerProvider, attachmentControllerProvider, schedulerProvider, ticketResponseValidatorProvider);
  }

  /**
   * Static entry point that works without a factory instance, for callers that already hold
   * resolved dependencies. It forwards to the module and throws NullPointerException if the module
   * returns null.
   */
  public static ViewModelProvider.Factory ticketReplyViewModel(TicketReplyScreenModule instance,
      Context context, EventBus eventBus, TicketResponseController ticketResponseController,
      AttachmentController attachmentController, SchedulerProvider schedulerProvider,
      TicketResponseValidator ticketResponseValidator) {
    return Preconditions.checkNotNullFromProvides(instance.ticketReplyViewModel(context, eventBus, ticketResponseController, attachmentController, schedulerProvider, ticketResponseValidator));
  }
}
