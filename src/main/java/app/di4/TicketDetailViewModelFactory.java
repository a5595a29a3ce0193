/*
 * Supplies a ViewModelProvider.Factory built by TimeEntryViewModelModule.createViewModel from five
 * injected inputs: Context, EventBus, TicketController, SchedulerProvider and FdClient. get()
 * pulls one value from each provider and defers to the static provideViewModel. The module adds
 * the time entry text, enabled flag, TimeEntry and finish handler it was constructed with, so
 * every factory this class returns is bound to that one entry.
 */
package app.di4;

import android.content.Context;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;
import androidx.lifecycle.ViewModelProvider;

public final class TicketDetailViewModelFactory implements Provider<ViewModelProvider.Factory> {
  private final TimeEntryViewModelModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TicketController> ticketControllerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<FdClient> clientProvider;

  public TicketDetailViewModelFactory(TimeEntryViewModelModule module,
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider,
      Provider<TicketController> ticketControllerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<FdClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.ticketControllerProvider = ticketControllerProvider;
    this.schedulerProvider = schedulerProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Providers are read left to right in parameter order; a provider that throws stops the later
    // ones from being read and the module from being called.
    return provideViewModel(module, contextProvider.get(), eventBusProvider.get(), ticketControllerProvider.get(), schedulerProvider.get(), clientProvider.get());
  }

  public static TicketDetailViewModelFactory create(TimeEntryViewModelModule module,
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider,
      Provider<TicketController> ticketControllerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<FdClient> clientProvider) {
    return new TicketDetailViewModelFactory(module, contextProvider, eventBusProvider, ticketControllerProvider, schedulerProvider, clientProvider);
  }

  public static ViewModelProvider.Factory provideViewModel(TimeEntryViewModelModule instance,
      Context context, EventBus eventBus, TicketController ticketController,
      SchedulerProvider schedulerProvider, FdClient client) {
    // A null from createViewModel becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.createViewModel(context, eventBus, ticketController, schedulerProvider, client));
  }
}
