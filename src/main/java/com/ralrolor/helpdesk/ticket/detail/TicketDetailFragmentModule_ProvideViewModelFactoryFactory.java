package com.ralrolor.helpdesk.ticket.detail;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.ticket.converter.TicketDetailModelGenerator;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment-level ViewModelProvider.Factory. Unlike the activity version, it takes two EventBus
 * dependencies and a TicketDetailModelGenerator, but no actions or notification controller.
 */
public final class TicketDetailFragmentModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final TicketDetailFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TicketController> controllerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Both buses have the type EventBus, so only their position tells them apart. Swapping the two
   * providers or the two arguments still compiles but wires the wrong bus.
   */
  private final Provider<EventBus> fragmentEventBusProvider;

  private final Provider<EventBus> globalEventBusProvider;

  private final Provider<TicketDetailModelGenerator> modelGeneratorProvider;

  private final Provider<FdClient> fdClientProvider;

  public TicketDetailFragmentModule_ProvideViewModelFactoryFactory(
      TicketDetailFragmentModule module, Provider<Context> contextProvider,
      Provider<TicketController> controllerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<EventBus> fragmentEventBusProvider, Provider<EventBus> globalEventBusProvider,
      Provider<TicketDetailModelGenerator> modelGeneratorProvider,
      Provider<FdClient> fdClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
    this.schedulerProvider = schedulerProvider;
    this.fragmentEventBusProvider = fragmentEventBusProvider;
    this.globalEventBusProvider = globalEventBusProvider;
    this.modelGeneratorProvider = modelGeneratorProvider;
    this.fdClientProvider = fdClientProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The fragment bus must come before the global bus, matching provideViewModelFactory. All
    // seven providers are resolved on every call.
    return provideViewModelFactory(module, contextProvider.get(), controllerProvider.get(), schedulerProvider.get(), fragmentEventBusProvider.get(), globalEventBusProvider.get(), modelGeneratorProvider.get(), fdClientProvider.get());
  }

  public static TicketDetailFragmentModule_ProvideViewModelFactoryFactory create(
      TicketDetailFragmentModule module, Provider<Context> contextProvider,
      Provider<TicketController> controllerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<EventBus> fragmentEventBusProvider, Provider<EventBus> globalEventBusProvider,
      Provider<TicketDetailModelGenerator> modelGeneratorProvider,
      Provider<FdClient> fdClientProvider) {
    return new TicketDetailFragmentModule_ProvideViewModelFactoryFactory(module, contextProvider, controllerProvider, schedulerProvider, fragmentEventBusProvider, globalEventBusProvider, modelGeneratorProvider, fdClientProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(
      TicketDetailFragmentModule instance, Context context, TicketController controller,
      SchedulerProvider scheduler, EventBus fragmentEventBus, EventBus globalEventBus,
      TicketDetailModelGenerator modelGenerator, FdClient fdClient) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(context, controller, scheduler, fragmentEventBus, globalEventBus, modelGenerator, fdClient));
  }
}
