/*
 * Supplies date range selector view-model factories. get pulls one value from each of the three
 * dependency providers and passes them, with the module, to provideViewModel. That method
 * delegates to DateRangeViewModelFactory.createViewModel and rejects a null result. The static
 * create and provideViewModel let callers build or invoke this class without an instance.
 */
package servicetask.factory;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.FdClient;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import org.greenrobot.eventbus.EventBus;

public final class DateRangeViewModelProvider implements Provider {
  private final DateRangeViewModelFactory module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FdClient> fdClientProvider;

  public DateRangeViewModelProvider(
      DateRangeViewModelFactory module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FdClient> fdClientProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.eventBusProvider = eventBusProvider;
    this.fdClientProvider = fdClientProvider;
  }

  public static DateRangeViewModelProvider create(
      DateRangeViewModelFactory module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FdClient> fdClientProvider) {
    return new DateRangeViewModelProvider(module, schedulerProvider, eventBusProvider, fdClientProvider);
  }

  public static ViewModelProvider.Factory provideViewModel(DateRangeViewModelFactory instance,
		  SchedulerProvider schedulerProvider,
		  EventBus eventBus,
		  FdClient fdclient) {
    // checkNotNull throws NullPointerException on a null factory rather than returning it.
    return Preconditions.checkNotNull(instance.createViewModel(schedulerProvider, eventBus, fdclient));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Dependencies are fetched on each call, not cached here, so whether they are shared depends
    // on the providers passed in.
    return provideViewModel(module, schedulerProvider.get(), eventBusProvider.get(), fdClientProvider.get());
  }
}
