package app.di4;

import app.events.EventBus;
import com.ralrolor.helpdesk.ui.common.AgentsAutoCompleteAdapter;

public final class AgentsAutoCompleteFactory implements ig.a_2<AgentsAutoCompleteAdapter> {
  private final TicketMergeSearchModule module;

  private final ig.a_2<EventBus> userProvider;

  public AgentsAutoCompleteFactory(TicketMergeSearchModule module,
      ig.a_2<EventBus> userProvider) {
    this.module = module;
    this.userProvider = userProvider;
  }

  /**
   * Each get() reads the user provider and returns a new adapter, each with its own new empty
   * list.
   */
  @Override
  public AgentsAutoCompleteAdapter get() {
    return provideAdapter(module, userProvider.get());
  }

  public static AgentsAutoCompleteAdapter provideAdapter(TicketMergeSearchModule instance,
      EventBus user) {
    return if_.b_2.c(
        instance.provideAdapter(user));
  }

  public static AgentsAutoCompleteFactory create(TicketMergeSearchModule module,
      ig.a_2<EventBus> userProvider) {
    return new AgentsAutoCompleteFactory(module, userProvider);
  }
}
