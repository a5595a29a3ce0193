/*
 * Supplies the ViewModelProvider.Factory for the ticket response screen by resolving a scheduler,
 * a collision controller and a ticket controller, then calling the module's
 * ticketResponseViewModel. The collision controller arrives through its own provider, so whatever
 * the graph binds for CollisionController decides the strategy the view model gets. Each get()
 * builds a new view model factory and rejects a null one.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.agent_collision.controller.CollisionController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketResponseScreenModule_TicketResponseViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final TicketResponseScreenModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Named after the module method that produces a CollisionController. Whatever this provider
   * yields is passed straight through as the collisionController argument.
   */
  private final Provider<CollisionController> agentCollisionControllerProvider;

  private final Provider<TicketController> ticketControllerProvider;

  public TicketResponseScreenModule_TicketResponseViewModelFactory(
      TicketResponseScreenModule module, Provider<SchedulerProvider> schedulerProvider,
      Provider<CollisionController> agentCollisionControllerProvider,
      Provider<TicketController> ticketControllerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.agentCollisionControllerProvider = agentCollisionControllerProvider;
    this.ticketControllerProvider = ticketControllerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Providers are resolved in parameter order on each call. If the bound collision provider is
    // unscoped, every call therefore obtains a new collision controller.
    return ticketResponseViewModel(module, schedulerProvider.get(), agentCollisionControllerProvider.get(), ticketControllerProvider.get());
  }

  public static TicketResponseScreenModule_TicketResponseViewModelFactory create(
      TicketResponseScreenModule module, Provider<SchedulerProvider> schedulerProvider,
      Provider<CollisionController> agentCollisionControllerProvider,
      Provider<TicketController> ticketControllerProvider) {
    return new TicketResponseScreenModule_TicketResponseViewModelFactory(module, schedulerProvider, agentCollisionControllerProvider, ticketControllerProvider);
  }

  public static ViewModelProvider.Factory ticketResponseViewModel(TicketResponseScreenModule instance,
      SchedulerProvider schedulerProvider, CollisionController collisionController,
      TicketController ticketController) {
    return Preconditions.checkNotNullFromProvides(instance.ticketResponseViewModel(schedulerProvider, collisionController, ticketController));
  }
}
