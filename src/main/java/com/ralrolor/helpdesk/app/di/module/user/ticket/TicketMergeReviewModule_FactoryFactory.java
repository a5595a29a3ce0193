/*
 * Dagger factory that produces the merge review screen's ViewModelProvider.Factory. It keeps the
 * module and four providers. get() resolves the context, merge controller, event bus and
 * scheduler, in that order, and passes them to the static factory method, which calls the module's
 * factory and rejects a null. The static create builds the same object as the constructor.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.ticket.controller.TicketMergeController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TicketMergeReviewModule_FactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final TicketMergeReviewModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TicketMergeController> controllerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public TicketMergeReviewModule_FactoryFactory(TicketMergeReviewModule module,
      Provider<Context> contextProvider, Provider<TicketMergeController> controllerProvider,
      Provider<EventBus> eventBusProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
    this.eventBusProvider = eventBusProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call yields a new ViewModelProvider.Factory, because the module's factory method
    // constructs one with new every time. The tickets come from the module's own fields, not from
    // a provider.
    return factory(module, contextProvider.get(), controllerProvider.get(), eventBusProvider.get(), schedulerProvider.get());
  }

  public static TicketMergeReviewModule_FactoryFactory create(TicketMergeReviewModule module,
      Provider<Context> contextProvider, Provider<TicketMergeController> controllerProvider,
      Provider<EventBus> eventBusProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new TicketMergeReviewModule_FactoryFactory(module, contextProvider, controllerProvider, eventBusProvider, schedulerProvider);
  }

  public static ViewModelProvider.Factory factory(TicketMergeReviewModule instance, Context context,
      TicketMergeController ticketMergeController, EventBus eventBus,
      SchedulerProvider schedulerProvider) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.factory(context, ticketMergeController, eventBus, schedulerProvider));
  }
}
