/*
 * Supplies a TicketMergeSearchAdapter by resolving the EventBus Provider on each get() and passing
 * it to TicketMergeSearchModule.provideSearchAdapter. The static method applies the null check for
 * both call paths.
 */
package app.di4;

import com.ralrolor.helpdesk.ui.ticket.adapter.TicketMergeSearchAdapter;

import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class TicketMergeSearchAdapterFactory implements Provider<TicketMergeSearchAdapter> {

  private final TicketMergeSearchModule module;
  private final Provider<EventBus>                 eventBus;

  public TicketMergeSearchAdapterFactory(TicketMergeSearchModule module,
      Provider<EventBus> eventBus) {
    this.module = module;
    this.eventBus = eventBus;
  }

  public static TicketMergeSearchAdapterFactory create(TicketMergeSearchModule module,
      Provider<EventBus> eventBus) {
    return new TicketMergeSearchAdapterFactory(module, eventBus);
  }

  public static TicketMergeSearchAdapter provideTicketMergeSearchAdapter(
      TicketMergeSearchModule instance, EventBus eventBus) {
    // Dagger's checkNotNull throws NullPointerException if the module yields no adapter.
    return Preconditions.checkNotNull(instance.provideSearchAdapter(eventBus));
  }

  @Override
  public TicketMergeSearchAdapter get() {
    // The EventBus is resolved per call, so the bus instance follows that provider's scope.
    return provideTicketMergeSearchAdapter(module, eventBus.get());
  }
}
