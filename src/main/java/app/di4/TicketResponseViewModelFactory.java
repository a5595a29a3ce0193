/*
 * Builds a ViewModelProvider.Factory from a TicketMergeSearchModule. get() reads the Context,
 * EventBus, SchedulerProvider and FdClient providers and passes them to the static
 * provideViewModel. That method calls the module's provideViewModel and rejects a null result; the
 * resulting factory carries the module's suggestions list.
 */
package app.di4;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import com.dorvalin.ralrolor.backend.FdClient;

public final class TicketResponseViewModelFactory implements javax.inject.Provider<ViewModelProvider.Factory> {
  private final TicketMergeSearchModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<EventBus> eventBusProvider;

  private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

  private final javax.inject.Provider<FdClient> clientProvider;

  /**
   * Keeps the providers without calling them; dependencies are resolved only inside get().
   */
  public TicketResponseViewModelFactory(TicketMergeSearchModule module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<FdClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.schedulerProvider = schedulerProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Every call resolves all four providers again and returns a new factory. The module's
    // suggestions list is the same reference each time.
    return provideViewModel(module, contextProvider.get(), eventBusProvider.get(), schedulerProvider.get(), clientProvider.get());
  }

  /**
   * Same as the constructor, with identical arguments.
   */
  public static TicketResponseViewModelFactory create(TicketMergeSearchModule module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<FdClient> clientProvider) {
    return new TicketResponseViewModelFactory(module, contextProvider, eventBusProvider, schedulerProvider, clientProvider);
  }

  /**
   * Parameter order is context, eventBus, schedulerProvider, client, matching the module method. The module
   * itself passes suggestions second.
   */
  public static ViewModelProvider.Factory provideViewModel(TicketMergeSearchModule instance,
      Context context, EventBus eventBus, SchedulerProvider schedulerProvider, FdClient client) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.provideViewModel(context, eventBus, schedulerProvider, client));
  }
}
