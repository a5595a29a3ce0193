/*
 * Dagger factory for the ViewModelProvider.Factory of the ticket list screen. It holds the module
 * plus seven providers, and each get() call resolves all seven and passes the values to the static
 * ticketListViewModel. That method delegates to the module and null-checks the result. The static
 * create and ticketListViewModel let callers build the factory, or the value itself, without going
 * through the constructor or get().
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.home.HomeController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketActionsController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketViewsController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TicketListScreenModule_TicketListViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final TicketListScreenModule module;

  private final Provider<Context> contextProvider;

  private final Provider<HomeController> homeControllerProvider;

  private final Provider<TicketController> ticketControllerProvider;

  private final Provider<TicketViewsController> ticketViewsControllerProvider;

  private final Provider<TicketActionsController> ticketActionsControllerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The constructor only stores the module and providers. Nothing is resolved here, so
   * dependencies are looked up only when get() runs.
   */
  public TicketListScreenModule_TicketListViewModelFactory(TicketListScreenModule module,
      Provider<Context> contextProvider, Provider<HomeController> homeControllerProvider,
      Provider<TicketController> ticketControllerProvider,
      Provider<TicketViewsController> ticketViewsControllerProvider,
      Provider<TicketActionsController> ticketActionsControllerProvider,
      Provider<EventBus> eventBusProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.homeControllerProvider = homeControllerProvider;
    this.ticketControllerProvider = ticketControllerProvider;
    this.ticketViewsControllerProvider = ticketViewsControllerProvider;
    this.ticketActionsControllerProvider = ticketActionsControllerProvider;
    this.eventBusProvider = eventBusProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The providers are asked again on every call, so whether the controllers, bus or scheduler
    // are shared between calls depends on how those providers are bound, not on this class. The
    // argument order must match ticketListViewModel's parameter list.
    return ticketListViewModel(module, contextProvider.get(), homeControllerProvider.get(), ticketControllerProvider.get(), ticketViewsControllerProvider.get(), ticketActionsControllerProvider.get(), eventBusProvider.get(), schedulerProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same arguments in the same order.
   */
  public static TicketListScreenModule_TicketListViewModelFactory create(
      TicketListScreenModule module, Provider<Context> contextProvider,
      Provider<HomeController> homeControllerProvider,
      Provider<TicketController> ticketControllerProvider,
      Provider<TicketViewsController> ticketViewsControllerProvider,
      Provider<TicketActionsController> ticketActionsControllerProvider,
      Provider<EventBus> eventBusProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new TicketListScreenModule_TicketListViewModelFactory(module, contextProvider, homeControllerProvider, ticketControllerProvider, ticketViewsControllerProvider, ticketActionsControllerProvider, eventBusProvider, schedulerProvider);
  }

  public static ViewModelProvider.Factory ticketListViewModel(TicketListScreenModule instance, Context context,
      HomeController homeController, TicketController ticketController,
      TicketViewsController viewsController, TicketActionsController actionsController,
      EventBus eventBus, SchedulerProvider schedulerProvider) {
    // A null from the module's ticketListViewModel makes checkNotNullFromProvides throw a
    // NullPointerException here instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.ticketListViewModel(context, homeController, ticketController, viewsController, actionsController, eventBus, schedulerProvider));
  }
}
