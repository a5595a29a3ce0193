/*
 * Dagger factory for the merge screen's ViewModelProvider.Factory. get() resolves the event bus
 * and scheduler providers and hands them, with the module, to the static factory method, which
 * calls the module's factory and throws a NullPointerException on a null result. The initial
 * tickets are not a dependency here because the module already holds them.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TicketMergeScreenModule_FactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final TicketMergeScreenModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public TicketMergeScreenModule_FactoryFactory(TicketMergeScreenModule module,
      Provider<EventBus> eventBusProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The event bus is fetched before the scheduler, matching the parameter order of the static
    // factory method.
    return factory(module, eventBusProvider.get(), schedulerProvider.get());
  }

  public static TicketMergeScreenModule_FactoryFactory create(TicketMergeScreenModule module,
      Provider<EventBus> eventBusProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new TicketMergeScreenModule_FactoryFactory(module, eventBusProvider, schedulerProvider);
  }

  public static ViewModelProvider.Factory factory(TicketMergeScreenModule instance, EventBus eventBus,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.factory(eventBus, schedulerProvider));
  }
}
