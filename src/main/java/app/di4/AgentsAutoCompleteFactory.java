/*
 * Supplies AgentsAutoCompleteAdapter instances for injection. It delegates to
 * TicketMergeSearchModule.provideAdapter, passing an EventBus that is read from a provider at call
 * time. The static provideAdapter does the same work without a factory instance and rejects a null
 * result.
 */
package app.di4;

import org.greenrobot.eventbus.EventBus;
import com.ralrolor.helpdesk.ui.common.AgentsAutoCompleteAdapter;

public final class AgentsAutoCompleteFactory implements javax.inject.Provider<AgentsAutoCompleteAdapter> {
  private final TicketMergeSearchModule module;

  private final javax.inject.Provider<EventBus> eventBusProvider;

  public AgentsAutoCompleteFactory(TicketMergeSearchModule module,
      javax.inject.Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Each get() reads the eventBus provider and returns a new adapter, each with its own new empty
   * list.
   */
  @Override
  public AgentsAutoCompleteAdapter get() {
    return provideAdapter(module, eventBusProvider.get());
  }

  /**
   * The Dagger precondition check turns a null result from the module into a NullPointerException,
   * so callers never receive null.
   */
  public static AgentsAutoCompleteAdapter provideAdapter(TicketMergeSearchModule instance,
      EventBus eventBus) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.provideAdapter(eventBus));
  }

  public static AgentsAutoCompleteFactory create(TicketMergeSearchModule module,
      javax.inject.Provider<EventBus> eventBusProvider) {
    return new AgentsAutoCompleteFactory(module, eventBusProvider);
  }
}
