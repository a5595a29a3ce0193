package app.di4;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import com.dorvalin.ralrolor.backend.FdClient;

/**
 * Wraps TicketMergeSearchModule, so get() yields a TicketMergeViewModel factory built with that
 * module's suggestions list.
 */
public final class TicketResponseViewModelFactory implements javax.inject.Provider<ViewModelProvider.Factory> {
  private final TicketMergeSearchModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<EventBus> userProvider;

  private final javax.inject.Provider<SchedulerProvider> sessionProvider;

  private final javax.inject.Provider<FdClient> clientProvider;

  public TicketResponseViewModelFactory(TicketMergeSearchModule module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<EventBus> userProvider,
      javax.inject.Provider<SchedulerProvider> sessionProvider, javax.inject.Provider<FdClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
    this.sessionProvider = sessionProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * All four providers are read on each get(), so every call builds a new view-model factory.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModel(module, contextProvider.get(), userProvider.get(), sessionProvider.get(), clientProvider.get());
  }

  public static TicketResponseViewModelFactory create(TicketMergeSearchModule module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<EventBus> userProvider,
      javax.inject.Provider<SchedulerProvider> sessionProvider, javax.inject.Provider<FdClient> clientProvider) {
    return new TicketResponseViewModelFactory(module, contextProvider, userProvider, sessionProvider, clientProvider);
  }

  /**
   * Parameter order is context, user, session, client, matching the module method. The module
   * itself passes suggestions second.
   */
  public static ViewModelProvider.Factory provideViewModel(TicketMergeSearchModule instance,
      Context context, EventBus user, SchedulerProvider session, FdClient client) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.provideViewModel(context, user, session, client));
  }
}
