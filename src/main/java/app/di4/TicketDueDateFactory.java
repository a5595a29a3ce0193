/*
 * Builds a ViewModelProvider.Factory by resolving three dependency Providers and passing their
 * values to TicketDueDateModule.provideViewModel. The Providers are stored unresolved, and get()
 * looks each one up again before delegating to the static provideViewModelFactory. That static
 * method rejects a null result, so the module must always return a factory.
 */
package app.di4;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.ticketdetail.duedate.TicketDueDateUseCase;

import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import com.dorvalin.rx.scheduler.SchedulerProvider;

public final class TicketDueDateFactory implements Provider<ViewModelProvider.Factory> {

  private final TicketDueDateModule module;
  /**
   * Stored as Providers, so the EventBus, scheduler and use case are looked up on each get(), not
   * at construction.
   */
  private final Provider<EventBus> eventBus;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<TicketDueDateUseCase> dueDateUseCase;

  public TicketDueDateFactory(TicketDueDateModule module, Provider<EventBus> eventBus,
      Provider<SchedulerProvider> schedulerProvider, Provider<TicketDueDateUseCase> dueDateUseCase) {
    this.module = module;
    this.eventBus = eventBus;
    this.schedulerProvider = schedulerProvider;
    this.dueDateUseCase = dueDateUseCase;
  }

  public static TicketDueDateFactory create(TicketDueDateModule module,
      Provider<EventBus> eventBus, Provider<SchedulerProvider> schedulerProvider,
      Provider<TicketDueDateUseCase> dueDateUseCase) {
    return new TicketDueDateFactory(module, eventBus, schedulerProvider, dueDateUseCase);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(
      TicketDueDateModule instance, EventBus eventBus, SchedulerProvider schedulerProvider,
      TicketDueDateUseCase dueDateUseCase) {
    // Dagger's checkNotNull throws NullPointerException on a null result instead of returning it.
    return Preconditions.checkNotNull(instance.provideViewModel(eventBus, schedulerProvider, dueDateUseCase));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The resolved values must stay in the order provideViewModel declares: eventBus,
    // schedulerProvider, dueDateUseCase.
    return provideViewModelFactory(module, eventBus.get(), schedulerProvider.get(), dueDateUseCase.get());
  }
}
