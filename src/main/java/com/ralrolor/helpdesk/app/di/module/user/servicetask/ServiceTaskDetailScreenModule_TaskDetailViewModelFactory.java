/*
 * Exposes the detail screen module's taskDetailViewModel method as a Dagger Factory for
 * ViewModelProvider.Factory. The constructor stores the module and eight Providers. Each get()
 * resolves all eight in a fixed order and passes them to the static taskDetailViewModel, which
 * forwards them to the module and rejects a null. Two of the Providers share the type EventBus, so
 * only their position tells the global bus from the screen-local one.
 */
package com.ralrolor.helpdesk.app.di.module.user.servicetask;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.servicetask.model.ServiceTaskDetailModelGenerator;
import com.dorvalin.ralrolor.backend.servicetask.ServiceTaskController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketResponseController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ServiceTaskDetailScreenModule_TaskDetailViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final ServiceTaskDetailScreenModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ServiceTaskController> controllerProvider;

  private final Provider<TicketController> ticketControllerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the unqualified, app-wide EventBus and is passed in the global slot of the module
   * method.
   */
  private final Provider<EventBus> globalEventBusProvider;

  /**
   * Supplies the screen-local bus. It has the same type as globalEventBusProvider, so swapping the
   * two constructor arguments would still compile but would cross the buses.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ServiceTaskDetailModelGenerator> modelGeneratorProvider;

  private final Provider<TicketResponseController> ticketResponseControllerProvider;

  /**
   * Argument order must match create() and the get() call, because the compiler cannot catch a
   * mix-up between the two Provider<EventBus> parameters.
   */
  public ServiceTaskDetailScreenModule_TaskDetailViewModelFactory(
      ServiceTaskDetailScreenModule module, Provider<Context> contextProvider,
      Provider<ServiceTaskController> controllerProvider,
      Provider<TicketController> ticketControllerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<EventBus> globalEventBusProvider, Provider<EventBus> eventBusProvider,
      Provider<ServiceTaskDetailModelGenerator> modelGeneratorProvider,
      Provider<TicketResponseController> ticketResponseControllerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
    this.ticketControllerProvider = ticketControllerProvider;
    this.schedulerProvider = schedulerProvider;
    this.globalEventBusProvider = globalEventBusProvider;
    this.eventBusProvider = eventBusProvider;
    this.modelGeneratorProvider = modelGeneratorProvider;
    this.ticketResponseControllerProvider = ticketResponseControllerProvider;
  }

  /**
   * All eight Providers are resolved on every call, before the module method runs. Nothing is
   * cached, so each get() yields a new view-model factory built from whatever the Providers return
   * at that moment.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return taskDetailViewModel(module, contextProvider.get(), controllerProvider.get(), ticketControllerProvider.get(), schedulerProvider.get(), globalEventBusProvider.get(), eventBusProvider.get(), modelGeneratorProvider.get(), ticketResponseControllerProvider.get());
  }

  public static ServiceTaskDetailScreenModule_TaskDetailViewModelFactory create(
      ServiceTaskDetailScreenModule module, Provider<Context> contextProvider,
      Provider<ServiceTaskController> controllerProvider,
      Provider<TicketController> ticketControllerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<EventBus> globalEventBusProvider, Provider<EventBus> eventBusProvider,
      Provider<ServiceTaskDetailModelGenerator> modelGeneratorProvider,
      Provider<TicketResponseController> ticketResponseControllerProvider) {
    return new ServiceTaskDetailScreenModule_TaskDetailViewModelFactory(module, contextProvider, controllerProvider, ticketControllerProvider, schedulerProvider, globalEventBusProvider, eventBusProvider, modelGeneratorProvider, ticketResponseControllerProvider);
  }

  /**
   * The parameters follow the module method's own order, with globalEventBus before eventBus. The
   * module then reorders them for the view-model factory's constructor.
   */
  public static ViewModelProvider.Factory taskDetailViewModel(
      ServiceTaskDetailScreenModule instance, Context context,
      ServiceTaskController serviceTaskController, TicketController ticketController,
      SchedulerProvider scheduler, EventBus globalEventBus, EventBus eventBus,
      ServiceTaskDetailModelGenerator modelGenerator,
      TicketResponseController ticketResponseController) {
    // A null from the module method surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.taskDetailViewModel(context, serviceTaskController, ticketController, scheduler, globalEventBus, eventBus, modelGenerator, ticketResponseController));
  }
}
