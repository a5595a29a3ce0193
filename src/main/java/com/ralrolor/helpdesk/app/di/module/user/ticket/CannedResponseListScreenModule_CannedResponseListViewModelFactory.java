/*
 * Adapts CannedResponseListScreenModule.cannedResponseListViewModel into a Dagger Factory for
 * ViewModelProvider.Factory. Four dependencies come from providers resolved on each get(), while
 * the ticket and folder ids come from the module itself. Because the module constructs a new
 * CannedResponseListViewModel.Factory per call, repeated get() calls return distinct objects.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CannedResponseListScreenModule_CannedResponseListViewModelFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Source of the ticketId and folderId used in the result; this factory never reads them
   * directly.
   */
  private final CannedResponseListScreenModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TicketResponseController> ticketResponseControllerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Stores references only; the providers are first called inside get().
   */
  public CannedResponseListScreenModule_CannedResponseListViewModelFactory(
      CannedResponseListScreenModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TicketResponseController> ticketResponseControllerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.ticketResponseControllerProvider = ticketResponseControllerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Providers are resolved left to right: context, eventBus, ticketResponseController, then
    // scheduler. An exception from one skips the rest.
    return cannedResponseListViewModel(module, contextProvider.get(), eventBusProvider.get(), ticketResponseControllerProvider.get(), schedulerProvider.get());
  }

  public static CannedResponseListScreenModule_CannedResponseListViewModelFactory create(
      CannedResponseListScreenModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TicketResponseController> ticketResponseControllerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CannedResponseListScreenModule_CannedResponseListViewModelFactory(module, contextProvider, eventBusProvider, ticketResponseControllerProvider, schedulerProvider);
  }

  /**
   * Static path for callers that hold the four values; a null from the module throws
   * NullPointerException.
   */
  public static ViewModelProvider.Factory cannedResponseListViewModel(
      CannedResponseListScreenModule instance, Context context, EventBus eventBus,
      TicketResponseController ticketResponseController,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.cannedResponseListViewModel(context, eventBus, ticketResponseController, schedulerProvider));
  }
}
