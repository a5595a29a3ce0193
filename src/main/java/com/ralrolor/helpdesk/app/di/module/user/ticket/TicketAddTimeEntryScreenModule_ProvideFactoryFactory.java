/*
 * Supplies the add-time-entry ViewModelProvider.Factory. Each get call resolves the context, event
 * bus, ticket controller and scheduler provider from their Providers. It then hands them, together
 * with the module, to the static provideFactory helper, which calls the module and fails on null.
 * The ticket id, edit flag, time entry and finish handler come from the module's own fields, not
 * from this class.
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

public final class TicketAddTimeEntryScreenModule_ProvideFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final TicketAddTimeEntryScreenModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TicketController> controllerProvider;

  /**
   * This field holds a Provider of SchedulerProvider and is resolved with get like the other
   * providers.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public TicketAddTimeEntryScreenModule_ProvideFactoryFactory(
      TicketAddTimeEntryScreenModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<TicketController> controllerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.controllerProvider = controllerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Nothing is cached between calls, and the module builds a new AddTimeEntryViewModel.Factory
    // each time, so every get yields a separate view-model factory.
    return provideFactory(module, contextProvider.get(), eventBusProvider.get(), controllerProvider.get(), schedulerProvider.get());
  }

  public static TicketAddTimeEntryScreenModule_ProvideFactoryFactory create(
      TicketAddTimeEntryScreenModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<TicketController> controllerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new TicketAddTimeEntryScreenModule_ProvideFactoryFactory(module, contextProvider, eventBusProvider, controllerProvider, schedulerProvider);
  }

  public static ViewModelProvider.Factory provideFactory(TicketAddTimeEntryScreenModule instance,
      Context context, EventBus eventBus, TicketController controller,
      SchedulerProvider schedulerProvider) {
    // The null check turns a null result from the module into a NullPointerException at the point
    // of injection.
    return Preconditions.checkNotNullFromProvides(instance.provideFactory(context, eventBus, controller, schedulerProvider));
  }
}
