/*
 * Supplies the ViewModelProvider.Factory for the ticket scenario screen. get() resolves a context,
 * an event bus, a ticket controller and a scheduler provider. The static
 * provideTicketScenarioViewModel then forwards them to the module, which adds its stored ticket
 * list and builds a TicketScenarioViewModel.Factory. Every get() resolves all four providers and
 * creates a new factory.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TicketScenarioScreenModule_ProvideTicketScenarioViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final TicketScenarioScreenModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TicketController> ticketControllerProvider;

  /**
   * Despite its name, this field is a Provider of SchedulerProvider; get() unwraps it once per
   * call.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public TicketScenarioScreenModule_ProvideTicketScenarioViewModelFactory(
      TicketScenarioScreenModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<TicketController> ticketControllerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.ticketControllerProvider = ticketControllerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The module receives these four in this order but inserts its tickets list before the
    // scheduler when it builds the view model factory, so argument positions differ between the
    // two layers.
    return provideTicketScenarioViewModel(module, contextProvider.get(), eventBusProvider.get(), ticketControllerProvider.get(), schedulerProvider.get());
  }

  public static TicketScenarioScreenModule_ProvideTicketScenarioViewModelFactory create(
      TicketScenarioScreenModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<TicketController> ticketControllerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new TicketScenarioScreenModule_ProvideTicketScenarioViewModelFactory(module, contextProvider, eventBusProvider, ticketControllerProvider, schedulerProvider);
  }

  /**
   * Rejects a null factory with a NullPointerException before it reaches the injection site.
   */
  public static ViewModelProvider.Factory provideTicketScenarioViewModel(
      TicketScenarioScreenModule instance, Context context, EventBus eventBus,
      TicketController ticketController, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTicketScenarioViewModel(context, eventBus, ticketController, schedulerProvider));
  }
}
