package app.di4;

import org.greenrobot.eventbus.EventBus;
import com.ralrolor.helpdesk.ui.common.AgentsAutoCompleteAdapter;

public final class AgentsAutoCompleteFactory implements javax.inject.Provider<AgentsAutoCompleteAdapter> {
  private final TicketMergeSearchModule module;

  private final javax.inject.Provider<EventBus> userProvider;

  public AgentsAutoCompleteFactory(TicketMergeSearchModule module,
      javax.inject.Provider<EventBus> userProvider) {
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
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.provideAdapter(user));
  }

  public static AgentsAutoCompleteFactory create(TicketMergeSearchModule module,
      javax.inject.Provider<EventBus> userProvider) {
    return new AgentsAutoCompleteFactory(module, userProvider);
  }
}
