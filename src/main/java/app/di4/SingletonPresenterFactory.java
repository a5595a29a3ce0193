package app.di4;

import com.ralrolor.helpdesk.app.di.module.user.ticket.ChildTicketListModule;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() calls ChildTicketListModule.providesProgressUIState, so this class keeps no flag of
 * its own. That provider is an instance method, so the factory holds the module.
 */
public final class SingletonPresenterFactory implements Provider<ObservableFlag> {
  private final ChildTicketListModule module;

  public SingletonPresenterFactory(ChildTicketListModule module) {
    this.module = module;
  }

  @Override
  public ObservableFlag get() {
    return providePresenter(module);
  }

  public static SingletonPresenterFactory create(ChildTicketListModule module) {
    return new SingletonPresenterFactory(module);
  }

  public static ObservableFlag providePresenter(ChildTicketListModule instance) {
    return Preconditions.checkNotNull(instance.providesProgressUIState());
  }
}
