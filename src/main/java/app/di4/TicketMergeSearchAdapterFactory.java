package app.di4;

import com.ralrolor.helpdesk.ui.ticket.adapter.TicketMergeSearchAdapter;

import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Each get() resolves the EventBus provider and asks the module for a new adapter. A null adapter
 * is rejected rather than returned.
 */
public final class TicketMergeSearchAdapterFactory implements Provider<TicketMergeSearchAdapter> {

  private final TicketMergeSearchModule module;
  private final Provider<EventBus>                 userSession;

  public TicketMergeSearchAdapterFactory(TicketMergeSearchModule module,
      Provider<EventBus> userSession) {
    this.module = module;
    this.userSession = userSession;
  }

  public static TicketMergeSearchAdapterFactory create(TicketMergeSearchModule module,
      Provider<EventBus> userSession) {
    return new TicketMergeSearchAdapterFactory(module, userSession);
  }

  public static TicketMergeSearchAdapter provideTicketMergeSearchAdapter(
      TicketMergeSearchModule instance, EventBus userSession) {
    return Preconditions.checkNotNull(instance.provideSearchAdapter(userSession));
  }

  @Override
  public TicketMergeSearchAdapter get() {
    return provideTicketMergeSearchAdapter(module, userSession.get());
  }
}
