/*
 * Supplies the DateFilterViewModel factory for the date filter screen. get reads one value each
 * from the scheduler, event bus, context and client providers and hands them to provideViewModel.
 * That method delegates to ServiceTaskDateFilterModule.provideViewModel and throws
 * NullPointerException through checkNotNull on a null result.
 */
package servicetask.factory;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.FdClient;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import org.greenrobot.eventbus.EventBus;

public final class ServiceTaskFilterViewModelProvider implements Provider {
  /**
   * The module supplies the date filter it was built with, so every factory from this provider
   * carries that same filter.
   */
  private final ServiceTaskDateFilterModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FdClient> fdClientProvider;

  public ServiceTaskFilterViewModelProvider(
      ServiceTaskDateFilterModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<FdClient> fdClientProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.fdClientProvider = fdClientProvider;
  }

  public static ServiceTaskFilterViewModelProvider create(
      ServiceTaskDateFilterModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<FdClient> fdClientProvider) {
    return new ServiceTaskFilterViewModelProvider(
        module, schedulerProvider, eventBusProvider, contextProvider, fdClientProvider);
  }

  public static ViewModelProvider.Factory provideViewModel(
	  ServiceTaskDateFilterModule instance,
      SchedulerProvider schedulerProvider,
      EventBus eventBus,
      Context context,
      FdClient fdClient
      ) {
    return Preconditions.checkNotNull(
        instance.provideViewModel(schedulerProvider, eventBus, context, fdClient));
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Providers are queried on every call in the order scheduler, bus, context, client, which
    // matches the module's parameter order.
    return provideViewModel(
        module, schedulerProvider.get(), eventBusProvider.get(), contextProvider.get(), fdClientProvider.get());
  }
}
