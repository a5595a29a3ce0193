/*
 * Builds the add-note screen's ViewModelProvider.Factory on demand. It keeps the module plus one
 * Provider for each injected service. Each get call resolves all six providers, then passes the
 * results to the static ticketAddNoteViewModel helper, which calls the module's provides method
 * and rejects a null result. The create method returns a reusable factory object. The static
 * helper builds the value directly when the dependencies are already resolved.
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

public final class TicketAddNoteScreenModule_TicketAddNoteViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final TicketAddNoteScreenModule module;

  /**
   * The field holds a Provider rather than a value, so nothing is resolved until get runs, and
   * every get call asks each provider again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TicketResponseController> ticketResponseControllerProvider;

  private final Provider<AttachmentController> attachmentControllerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TicketResponseValidator> ticketResponseValidatorProvider;

  public TicketAddNoteScreenModule_TicketAddNoteViewModelFactory(TicketAddNoteScreenModule module,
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
    // Results are passed in the order of the module method's parameters. Whether a provider hands
    // back a shared or a fresh instance is decided by that provider, not by this class.
    return ticketAddNoteViewModel(module, contextProvider.get(), eventBusProvider.get(), ticketResponseControllerProvider.get(), attachmentControllerProvider.get(), schedulerProvider.get(), ticketResponseValidatorProvider.get());
  }

  public static TicketAddNoteScreenModule_TicketAddNoteViewModelFactory create(
      TicketAddNoteScreenModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TicketResponseController> ticketResponseControllerProvider,
      Provider<AttachmentController> attachmentControllerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<TicketResponseValidator> ticketResponseValidatorProvider) {
    return new TicketAddNoteScreenModule_TicketAddNoteViewModelFactory(module, contextProvider, eventBusProvider, ticketResponseControllerProvider, attachmentControllerProvider, schedulerProvider, ticketResponseValidatorProvider);
  }

  /**
   * This static helper can be called without a factory instance when the dependencies are already
   * at hand, and it applies the same null check as get.
   */
  public static ViewModelProvider.Factory ticketAddNoteViewModel(TicketAddNoteScreenModule instance,
      Context context, EventBus eventBus,
      TicketResponseController ticketResponseController,
      AttachmentController attachmentController, SchedulerProvider schedulerProvider,
      TicketResponseValidator ticketResponseValidator) {
    // If the module method returns null, this call throws a NullPointerException here instead of
    // passing null on to an injection site.
    return Preconditions.checkNotNullFromProvides(instance.ticketAddNoteViewModel(context, eventBus, ticketResponseController, attachmentController, schedulerProvider, ticketResponseValidator));
  }
}
