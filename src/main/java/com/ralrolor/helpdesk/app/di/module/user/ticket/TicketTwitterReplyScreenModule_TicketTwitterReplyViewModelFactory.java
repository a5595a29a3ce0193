/*
 * Supplies the Twitter reply screen's ViewModelProvider.Factory to Dagger. get resolves six
 * providers (context, event bus, home controller, response controller, scheduler and validator)
 * and passes their values, together with the module, to the static ticketTwitterReplyViewModel
 * helper. That helper calls the module method and rejects a null result. create takes the same
 * arguments as the constructor and only wraps it. Nothing is cached, so every get call resolves
 * all six providers again.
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

public final class TicketTwitterReplyScreenModule_TicketTwitterReplyViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final TicketTwitterReplyScreenModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Despite its generic name, this provider yields the HomeController, not the response
   * controller.
   */
  private final Provider<HomeController> controllerProvider;

  private final Provider<TicketResponseController> ticketResponseControllerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TicketResponseValidator> ticketResponseValidatorProvider;

  public TicketTwitterReplyScreenModule_TicketTwitterReplyViewModelFactory(
      TicketTwitterReplyScreenModule module, Provider<Context> contextProvider,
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
    // Values are resolved in the module method's parameter order: context, event bus, home
    // controller, response controller, scheduler, validator. The two controller types differ, so
    // swapping their providers would fail to compile rather than misroute silently.
    return ticketTwitterReplyViewModel(module, contextProvider.get(), eventBusProvider.get(), controllerProvider.get(), ticketResponseControllerProvider.get(), schedulerProvider.get(), ticketResponseValidatorProvider.get());
  }

  public static TicketTwitterReplyScreenModule_TicketTwitterReplyViewModelFactory create(
      TicketTwitterReplyScreenModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<HomeController> controllerProvider,
      Provider<TicketResponseController> ticketResponseControllerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<TicketResponseValidator> ticketResponseValidatorProvider) {
    return new TicketTwitterReplyScreenModule_TicketTwitterReplyViewModelFactory(module, contextProvider, eventBusProvider, controllerProvider, ticketResponseControllerProvider, schedulerProvider, ticketResponseValidatorProvider);
  }

  public static ViewModelProvider.Factory ticketTwitterReplyViewModel(TicketTwitterReplyScreenModule instance,
      Context context, EventBus eventBus, HomeController homeController,
      TicketResponseController ticketResponseController, SchedulerProvider schedulerProvider,
      TicketResponseValidator ticketResponseValidator) {
    // checkNotNullFromProvides throws if the module returns null, so the injected factory is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.ticketTwitterReplyViewModel(context, eventBus, homeController, ticketResponseController, schedulerProvider, ticketResponseValidator));
  }
}
