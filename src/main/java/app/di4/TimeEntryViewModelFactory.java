/*
 * Supplies a ViewModelProvider.Factory from TimeEntryModule.createViewModel. It combines the
 * module's stored Context, subject, tag and isEnabled with a SchedulerProvider and an FdClient
 * taken from the providers here, and yields a TicketTimeEntryViewModel.Factory holding two
 * TimeLogAdapters.
 */
package app.di4;

import com.dorvalin.ralrolor.backend.FdClient;
import dagger.internal.Preconditions;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

public final class TimeEntryViewModelFactory implements Provider<ViewModelProvider.Factory> {
  private final TimeEntryModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<FdClient> clientProvider;

  public TimeEntryViewModelFactory(TimeEntryModule module,
      Provider<SchedulerProvider> schedulerProvider, Provider<FdClient> clientProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The scheduler is read before the client, and each get() builds a new factory and new
    // adapters through the module.
    return provideViewModel(module, schedulerProvider.get(), clientProvider.get());
  }

  public static TimeEntryViewModelFactory create(TimeEntryModule module,
      Provider<SchedulerProvider> schedulerProvider, Provider<FdClient> clientProvider) {
    return new TimeEntryViewModelFactory(module, schedulerProvider, clientProvider);
  }

  public static ViewModelProvider.Factory provideViewModel(TimeEntryModule instance,
      SchedulerProvider schedulerProvider, FdClient client) {
    return Preconditions.checkNotNull(instance.createViewModel(schedulerProvider, client));
  }
}
