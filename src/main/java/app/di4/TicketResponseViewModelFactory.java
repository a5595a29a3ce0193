package app.di4;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;

import app.events.EventBus;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import com.dorvalin.ralrolor.backend.FdClient;

/**
 * Wraps TicketMergeSearchModule, so get() yields a TicketMergeViewModel factory built with that
 * module's suggestions list.
 */
public final class TicketResponseViewModelFactory implements ig.a_2<ViewModelProvider.Factory> {
  private final TicketMergeSearchModule module;

  private final ig.a_2<Context> contextProvider;

  private final ig.a_2<EventBus> userProvider;

  private final ig.a_2<SchedulerProvider> sessionProvider;

  private final ig.a_2<FdClient> clientProvider;

  public TicketResponseViewModelFactory(TicketMergeSearchModule module,
      ig.a_2<Context> contextProvider, ig.a_2<EventBus> userProvider,
      ig.a_2<SchedulerProvider> sessionProvider, ig.a_2<FdClient> clientProvider) {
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
      ig.a_2<Context> contextProvider, ig.a_2<EventBus> userProvider,
      ig.a_2<SchedulerProvider> sessionProvider, ig.a_2<FdClient> clientProvider) {
    return new TicketResponseViewModelFactory(module, contextProvider, userProvider, sessionProvider, clientProvider);
  }

  /**
   * Parameter order is context, user, session, client, matching the module method. The module
   * itself passes suggestions second.
   */
  public static ViewModelProvider.Factory provideViewModel(TicketMergeSearchModule instance,
      Context context, EventBus user, SchedulerProvider session, FdClient client) {
    return if_.b_2.c(
        instance.provideViewModel(context, user, session, client));
  }
}
