package app.di4;

import app.settings.TicketListState2;
import com.ralrolor.helpdesk.app.di.module.user.ticket.ChildTicketListModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of the child ticket list's state. ChildTicketListModule.providesListOfServiceTaskUiState
 * is an instance method, so the factory holds the module; each get() builds a new state.
 */
public final class SingletonApiFactory implements Provider<TicketListState2> {
  private final ChildTicketListModule module;

  public SingletonApiFactory(ChildTicketListModule module) {
    this.module = module;
  }

  @Override
  public TicketListState2 get() {
    return provideApi(module);
  }

  public static SingletonApiFactory create(ChildTicketListModule module) {
    return new SingletonApiFactory(module);
  }

  public static TicketListState2 provideApi(ChildTicketListModule instance) {
    return Preconditions.checkNotNull(instance.providesListOfServiceTaskUiState());
  }
}
