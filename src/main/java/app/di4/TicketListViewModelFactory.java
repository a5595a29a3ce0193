/*
 * Supplies the ViewModelProvider.Factory produced by
 * TicketListModule.provideTicketDetailViewModel, which needs ten injected inputs: Context,
 * TicketController, EventBus, SchedulerProvider, FdClient, TicketActionUseCase, TicketApi,
 * DomainUrlStore, TicketViewsUseCase and Agent. Each input has its own Provider field. get() reads
 * all ten once and passes them, in the same order, to the static provideViewModel, which forwards
 * them to the module. Adding or removing an input means changing the fields, the constructor,
 * create, get() and provideViewModel together, keeping one order throughout.
 */
package app.di4;

import android.content.Context;

import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore;
import com.dorvalin.ralrolor.backend.ticket.api.TicketApi;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.ticket.usecase.TicketActionUseCase;
import com.dorvalin.ralrolor.backend.ticketlist.usecase.TicketViewsUseCase;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;
import androidx.lifecycle.ViewModelProvider;

public final class TicketListViewModelFactory implements Provider<ViewModelProvider.Factory> {
  /**
   * The module is fixed at construction, and every get() goes through this same instance.
   */
  private final TicketListModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TicketController> controllerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<FdClient> fdClientProvider;

  /**
   * useCaseProvider supplies the TicketActionUseCase; the separate ticketViewsUseCaseProvider
   * supplies the TicketViewsUseCase, so match the two by type when wiring.
   */
  private final Provider<TicketActionUseCase> useCaseProvider;

  private final Provider<TicketApi> ticketApiProvider;

  private final Provider<DomainUrlStore> domainUrlStoreProvider;

  private final Provider<TicketViewsUseCase> ticketViewsUseCaseProvider;

  private final Provider<Agent> agentProvider;

  public TicketListViewModelFactory(TicketListModule module, Provider<Context> contextProvider,
      Provider<TicketController> controllerProvider, Provider<EventBus> eventBusProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<FdClient> fdClientProvider,
      Provider<TicketActionUseCase> useCaseProvider, Provider<TicketApi> ticketApiProvider,
      Provider<DomainUrlStore> domainUrlStoreProvider,
      Provider<TicketViewsUseCase> ticketViewsUseCaseProvider, Provider<Agent> agentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
    this.eventBusProvider = eventBusProvider;
    this.schedulerProvider = schedulerProvider;
    this.fdClientProvider = fdClientProvider;
    this.useCaseProvider = useCaseProvider;
    this.ticketApiProvider = ticketApiProvider;
    this.domainUrlStoreProvider = domainUrlStoreProvider;
    this.ticketViewsUseCaseProvider = ticketViewsUseCaseProvider;
    this.agentProvider = agentProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // All ten providers are read on every call and nothing is cached here; a provider that throws
    // stops get() before the module runs.
    return provideViewModel(module, contextProvider.get(), controllerProvider.get(), eventBusProvider.get(), schedulerProvider.get(), fdClientProvider.get(), useCaseProvider.get(), ticketApiProvider.get(), domainUrlStoreProvider.get(), ticketViewsUseCaseProvider.get(), agentProvider.get());
  }

  public static TicketListViewModelFactory create(TicketListModule module,
      Provider<Context> contextProvider, Provider<TicketController> controllerProvider,
      Provider<EventBus> eventBusProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<FdClient> fdClientProvider, Provider<TicketActionUseCase> useCaseProvider,
      Provider<TicketApi> ticketApiProvider, Provider<DomainUrlStore> domainUrlStoreProvider,
      Provider<TicketViewsUseCase> ticketViewsUseCaseProvider, Provider<Agent> agentProvider) {
    // Each Provider parameter has a distinct type argument, so swapping two of them in a call
    // fails to compile.
    return new TicketListViewModelFactory(module, contextProvider, controllerProvider, eventBusProvider, schedulerProvider, fdClientProvider, useCaseProvider, ticketApiProvider, domainUrlStoreProvider, ticketViewsUseCaseProvider, agentProvider);
  }

  public static ViewModelProvider.Factory provideViewModel(TicketListModule instance,
      Context context, TicketController controller, EventBus eventBus,
      SchedulerProvider schedulerProvider, FdClient fdClient, TicketActionUseCase useCase,
      TicketApi ticketApi, DomainUrlStore domainUrlStore, TicketViewsUseCase ticketViewsUseCase,
      Agent agent) {
    // checkNotNull turns a null from the module into a NullPointerException at the point of
    // provision.
    return Preconditions.checkNotNull(instance.provideTicketDetailViewModel(context, controller, eventBus, schedulerProvider, fdClient, useCase, ticketApi, domainUrlStore, ticketViewsUseCase, agent));
  }
}
