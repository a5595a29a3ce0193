/*
 * Supplies a ViewModelProvider.Factory by pulling a HomeController, a TicketController, a
 * SchedulerProvider and an EventBus from their providers and handing them to
 * AutoCompleteFormFieldViewModule.viewModel. The path runs from get() into the static viewModel
 * helper. The static create method builds the factory from a module and providers without
 * resolving any of them. The helper can also be called directly with ready-made arguments. Nothing
 * is cached, so each get() yields whatever the module method returns for that call.
 */
package com.ralrolor.helpdesk.app.di.module.user.common;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.home.HomeController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AutoCompleteFormFieldViewModule_ViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final AutoCompleteFormFieldViewModule module;

  private final Provider<HomeController> homeControllerProvider;

  private final Provider<TicketController> ticketControllerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<EventBus> eventBusProvider;

  public AutoCompleteFormFieldViewModule_ViewModelFactory(AutoCompleteFormFieldViewModule module,
      Provider<HomeController> homeControllerProvider,
      Provider<TicketController> ticketControllerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.homeControllerProvider = homeControllerProvider;
    this.ticketControllerProvider = ticketControllerProvider;
    this.schedulerProvider = schedulerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each of the four providers is asked once per call, in the same order as the module method's
    // parameters. Whether the objects are shared between calls is up to those providers.
    return viewModel(module, homeControllerProvider.get(), ticketControllerProvider.get(), schedulerProvider.get(), eventBusProvider.get());
  }

  public static AutoCompleteFormFieldViewModule_ViewModelFactory create(
      AutoCompleteFormFieldViewModule module, Provider<HomeController> homeControllerProvider,
      Provider<TicketController> ticketControllerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<EventBus> eventBusProvider) {
    return new AutoCompleteFormFieldViewModule_ViewModelFactory(module, homeControllerProvider, ticketControllerProvider, schedulerProvider, eventBusProvider);
  }

  @SuppressWarnings("unchecked")
  public static ViewModelProvider.Factory viewModel(AutoCompleteFormFieldViewModule instance,
      HomeController homeController, TicketController ticketController,
      SchedulerProvider schedulerProvider, EventBus eventBus) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null factory is never handed on.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(homeController, ticketController, schedulerProvider, eventBus));
  }
}
