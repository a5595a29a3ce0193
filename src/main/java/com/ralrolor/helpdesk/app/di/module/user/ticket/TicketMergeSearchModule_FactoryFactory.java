/*
 * Dagger factory for the merge search screen's ViewModelProvider.Factory. It keeps the module and
 * five providers. get() resolves the context, merge controller, ticket controller, event bus and
 * scheduler, and passes them to the static factory method. That method calls the module's factory,
 * which adds the selected ids held by the module, and rejects a null result.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketMergeController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TicketMergeSearchModule_FactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final TicketMergeSearchModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TicketMergeController> controllerProvider;

  private final Provider<TicketController> ticketControllerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Construction only stores references; no provider is called until get().
   */
  public TicketMergeSearchModule_FactoryFactory(TicketMergeSearchModule module,
      Provider<Context> contextProvider, Provider<TicketMergeController> controllerProvider,
      Provider<TicketController> ticketControllerProvider, Provider<EventBus> eventBusProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
    this.ticketControllerProvider = ticketControllerProvider;
    this.eventBusProvider = eventBusProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both controllers are resolved separately from their own providers, and the order must match
    // the static factory's parameters: the merge controller comes before the ticket controller.
    return factory(module, contextProvider.get(), controllerProvider.get(), ticketControllerProvider.get(), eventBusProvider.get(), schedulerProvider.get());
  }

  public static TicketMergeSearchModule_FactoryFactory create(TicketMergeSearchModule module,
      Provider<Context> contextProvider, Provider<TicketMergeController> controllerProvider,
      Provider<TicketController> ticketControllerProvider, Provider<EventBus> eventBusProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new TicketMergeSearchModule_FactoryFactory(module, contextProvider, controllerProvider, ticketControllerProvider, eventBusProvider, schedulerProvider);
  }

  public static ViewModelProvider.Factory factory(TicketMergeSearchModule instance, Context context,
      TicketMergeController ticketMergeController, TicketController ticketController,
      EventBus eventBus, SchedulerProvider schedulerProvider) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than handing null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.factory(context, ticketMergeController, ticketController, eventBus, schedulerProvider));
  }
}
