/*
 * Builds the merge screen's ViewModelProvider.Factory for injection. get() reads the EventBus and
 * SchedulerProvider providers and passes them, with the stored TicketMergeModule, to the static
 * provideViewModel. That method delegates to the module and rejects a null result.
 */
package app.di4;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import com.dorvalin.rx.scheduler.SchedulerProvider;

public final class TicketMergeViewModelFactory implements javax.inject.Provider<ViewModelProvider.Factory> {
  private final TicketMergeModule module;

  private final javax.inject.Provider<EventBus> eventBusProvider;

  private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

  /**
   * Stores the module and providers; no provider is called until get().
   */
  public TicketMergeViewModelFactory(TicketMergeModule module, javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call resolves both providers again and builds a new factory over the module's same
    // ticket list.
    return provideViewModel(module, eventBusProvider.get(), schedulerProvider.get());
  }

  /**
   * Static, so it can be called without building a factory instance. The module's result passes
   * through dagger.internal.Preconditions.c before it is returned.
   */
  public static ViewModelProvider.Factory provideViewModel(TicketMergeModule instance,
      EventBus eventBus, SchedulerProvider schedulerProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.provideViewModel(eventBus, schedulerProvider));
  }

  /**
   * Same as the constructor, argument for argument.
   */
  public static TicketMergeViewModelFactory create(TicketMergeModule module,
      javax.inject.Provider<EventBus> eventBusProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider) {
    return new TicketMergeViewModelFactory(module, eventBusProvider, schedulerProvider);
  }
}
