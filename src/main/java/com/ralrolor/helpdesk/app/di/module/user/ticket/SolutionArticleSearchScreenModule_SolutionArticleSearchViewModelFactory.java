/*
 * Adapts SolutionArticleSearchScreenModule.solutionArticleSearchViewModel to Dagger's Factory
 * interface. Construction stores the module and four Provider handles. get() resolves them and
 * passes Context, EventBus, TicketResponseController and SchedulerProvider, in that order, to the
 * static method. The static method calls the module and passes the result through
 * Preconditions.checkNotNullFromProvides, which throws if it is null.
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

public final class SolutionArticleSearchScreenModule_SolutionArticleSearchViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final SolutionArticleSearchScreenModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> appEventBusProvider;

  private final Provider<TicketResponseController> ticketResponseControllerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SolutionArticleSearchScreenModule_SolutionArticleSearchViewModelFactory(
      SolutionArticleSearchScreenModule module, Provider<Context> contextProvider,
      Provider<EventBus> appEventBusProvider,
      Provider<TicketResponseController> ticketResponseControllerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appEventBusProvider = appEventBusProvider;
    this.ticketResponseControllerProvider = ticketResponseControllerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Every call resolves all four providers again, so each get() can produce a new
   * ViewModelProvider.Factory.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return solutionArticleSearchViewModel(module, contextProvider.get(), appEventBusProvider.get(), ticketResponseControllerProvider.get(), schedulerProvider.get());
  }

  public static SolutionArticleSearchScreenModule_SolutionArticleSearchViewModelFactory create(
      SolutionArticleSearchScreenModule module, Provider<Context> contextProvider,
      Provider<EventBus> appEventBusProvider,
      Provider<TicketResponseController> ticketResponseControllerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SolutionArticleSearchScreenModule_SolutionArticleSearchViewModelFactory(module, contextProvider, appEventBusProvider, ticketResponseControllerProvider, schedulerProvider);
  }

  /**
   * Arguments are positional and must stay in the module method's order; the ticket id and subject
   * come from the module's fields, not from here.
   */
  public static ViewModelProvider.Factory solutionArticleSearchViewModel(
      SolutionArticleSearchScreenModule instance, Context context, EventBus eventBus,
      TicketResponseController ticketResponseController, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.solutionArticleSearchViewModel(context, eventBus, ticketResponseController, schedulerProvider));
  }
}
