/*
 * Supplies the time entry screen's ViewModelProvider.Factory by resolving a TicketController and a
 * SchedulerProvider from their providers and passing them to
 * TicketTimeEntryScreenModule.provideFactory. That method adds the module's stored ticket id, time
 * zone, read-only flag and two timer sections.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketTimeEntryScreenModule_ProvideFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final TicketTimeEntryScreenModule module;

  private final Provider<TicketController> controllerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public TicketTimeEntryScreenModule_ProvideFactoryFactory(TicketTimeEntryScreenModule module,
      Provider<TicketController> controllerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both providers are resolved on every get call; nothing is memoised in this factory.
    return provideFactory(module, controllerProvider.get(), schedulerProvider.get());
  }

  public static TicketTimeEntryScreenModule_ProvideFactoryFactory create(
      TicketTimeEntryScreenModule module, Provider<TicketController> controllerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new TicketTimeEntryScreenModule_ProvideFactoryFactory(module, controllerProvider, schedulerProvider);
  }

  public static ViewModelProvider.Factory provideFactory(TicketTimeEntryScreenModule instance,
      TicketController ticketController, SchedulerProvider schedulerProvider) {
    // The static form lets callers skip the providers and pass resolved values directly; a null
    // factory from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideFactory(ticketController, schedulerProvider));
  }
}
