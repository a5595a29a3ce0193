/*
 * Supplies the ViewModelProvider.Factory for merging tickets. TicketListModule2.createViewModel
 * takes a Context, EventBus, SchedulerProvider and FdClient from this class's providers, adds the
 * ticket and ticket list the module holds, and returns a
 * TicketMergeViewModel2.TicketMergeViewModelFactory.
 */
package app.di4;

import android.content.Context;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;
import androidx.lifecycle.ViewModelProvider;

public final class TicketViewsViewModelFactory implements Provider<ViewModelProvider.Factory> {
  /**
   * The module's ticket and list are final, so a different ticket set needs a different module and
   * factory.
   */
  private final TicketListModule2 module;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<FdClient> clientProvider;

  public TicketViewsViewModelFactory(TicketListModule2 module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<FdClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.schedulerProvider = schedulerProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Every get() reads all four providers and builds a new factory; nothing is cached in this
    // class.
    return provideViewModel(module, contextProvider.get(), eventBusProvider.get(), schedulerProvider.get(), clientProvider.get());
  }

  public static TicketViewsViewModelFactory create(TicketListModule2 module,
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<FdClient> clientProvider) {
    return new TicketViewsViewModelFactory(module, contextProvider, eventBusProvider, schedulerProvider, clientProvider);
  }

  public static ViewModelProvider.Factory provideViewModel(TicketListModule2 instance,
      Context context, EventBus eventBus, SchedulerProvider schedulerProvider, FdClient client) {
    // A null result raises NullPointerException.
    return Preconditions.checkNotNull(instance.createViewModel(context, eventBus, schedulerProvider, client));
  }
}
