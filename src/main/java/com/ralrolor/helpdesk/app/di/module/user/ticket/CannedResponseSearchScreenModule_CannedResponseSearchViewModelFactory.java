/*
 * Supplies the ViewModelProvider.Factory for the canned response search screen by holding a
 * CannedResponseSearchScreenModule and four providers. The providers are not touched until get
 * runs; then it resolves Context, TicketResponseController, SchedulerProvider and EventBus and
 * passes them to the module's cannedResponseSearchViewModel method. The constructor and the static
 * create method build the same object. The static cannedResponseSearchViewModel method lets
 * callers who already hold the values skip the providers.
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CannedResponseSearchScreenModule_CannedResponseSearchViewModelFactory implements Factory<ViewModelProvider.Factory> {
  // The module is held directly rather than behind a Provider, so every get call asks the same
  // module instance to build the factory.
  private final CannedResponseSearchScreenModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TicketResponseController> ticketResponseControllerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<EventBus> appEventBusProvider;

  public CannedResponseSearchScreenModule_CannedResponseSearchViewModelFactory(
      CannedResponseSearchScreenModule module, Provider<Context> contextProvider,
      Provider<TicketResponseController> ticketResponseControllerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<EventBus> appEventBusProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.ticketResponseControllerProvider = ticketResponseControllerProvider;
    this.schedulerProvider = schedulerProvider;
    this.appEventBusProvider = appEventBusProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Every get call pulls fresh values from all four providers and calls the module again, and
    // this class keeps none of the results. Whether instances are shared therefore depends on how
    // those providers are scoped.
    return cannedResponseSearchViewModel(module, contextProvider.get(), ticketResponseControllerProvider.get(), schedulerProvider.get(), appEventBusProvider.get());
  }

  public static CannedResponseSearchScreenModule_CannedResponseSearchViewModelFactory create(
      CannedResponseSearchScreenModule module, Provider<Context> contextProvider,
      Provider<TicketResponseController> ticketResponseControllerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<EventBus> appEventBusProvider) {
    return new CannedResponseSearchScreenModule_CannedResponseSearchViewModelFactory(module, contextProvider, ticketResponseControllerProvider, schedulerProvider, appEventBusProvider);
  }

  public static ViewModelProvider.Factory cannedResponseSearchViewModel(
      CannedResponseSearchScreenModule instance, Context context,
      TicketResponseController ticketResponseController, SchedulerProvider schedulerProvider,
      EventBus appEventBus) {
    // checkNotNullFromProvides turns a null from the module method into an exception here, so the
    // injection site never receives null.
    return Preconditions.checkNotNullFromProvides(instance.cannedResponseSearchViewModel(context, ticketResponseController, schedulerProvider, appEventBus));
  }
}
