/*
 * Hands Dagger the Facebook reply screen's ViewModelProvider.Factory by forwarding to
 * TicketFacebookReplyScreenModule.ticketFacebookReplyViewModel. Six providers are stored when the
 * object is built. Each get() pulls one value from every provider and passes them, with the
 * module, to the static helper. The helper calls the module method and rejects a null result. The
 * static create method and helper let the component build this factory, or the value itself,
 * without using the constructor.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.TicketResponseValidator;
import com.dorvalin.ralrolor.backend.home.HomeController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TicketFacebookReplyScreenModule_TicketFacebookReplyViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final TicketFacebookReplyScreenModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * This provider yields the HomeController, and the value goes into the module method's home
   * controller parameter.
   */
  private final Provider<HomeController> controllerProvider;

  private final Provider<TicketResponseController> ticketResponseControllerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TicketResponseValidator> ticketResponseValidatorProvider;

  public TicketFacebookReplyScreenModule_TicketFacebookReplyViewModelFactory(
      TicketFacebookReplyScreenModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<HomeController> controllerProvider,
      Provider<TicketResponseController> ticketResponseControllerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<TicketResponseValidator> ticketResponseValidatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.controllerProvider = controllerProvider;
    this.ticketResponseControllerProvider = ticketResponseControllerProvider;
    this.schedulerProvider = schedulerProvider;
    this.ticketResponseValidatorProvider = ticketResponseValidatorProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Values are pulled in the module method's parameter order: context, event bus, home
    // controller, response controller, scheduler, validator. Every provider is asked again on each
    // call.
    return ticketFacebookReplyViewModel(module, contextProvider.get(), eventBusProvider.get(), controllerProvider.get(), ticketResponseControllerProvider.get(), schedulerProvider.get(), ticketResponseValidatorProvider.get());
  }

  public static TicketFacebookReplyScreenModule_TicketFacebookReplyViewModelFactory create(
      TicketFacebookReplyScreenModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<HomeController> controllerProvider,
      Provider<TicketResponseController> ticketResponseControllerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<TicketResponseValidator> ticketResponseValidatorProvider) {
    return new TicketFacebookReplyScreenModule_TicketFacebookReplyViewModelFactory(module, contextProvider, eventBusProvider, controllerProvider, ticketResponseControllerProvider, schedulerProvider, ticketResponseValidatorProvider);
  }

  public static ViewModelProvider.Factory ticketFacebookReplyViewModel(
      TicketFacebookReplyScreenModule instance, Context context, EventBus eventBus,
      HomeController controller, TicketResponseController ticketResponseController,
      SchedulerProvider schedulerProvider, TicketResponseValidator ticketResponseValidator) {
    // A null from the module method becomes a NullPointerException here rather than a null factory
    // further downstream.
    return Preconditions.checkNotNullFromProvides(instance.ticketFacebookReplyViewModel(context, eventBus, controller, ticketResponseController, schedulerProvider, ticketResponseValidator));
  }
}
