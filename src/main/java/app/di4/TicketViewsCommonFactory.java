/*
 * Supplies ObservableFlag instances through TicketViewsModule.provideCommonViewModel. That method
 * returns a new flag on every call, so separate get() calls never share one.
 */
package app.di4;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;

public final class TicketViewsCommonFactory implements javax.inject.Provider<ObservableFlag> {
  private final TicketViewsModule module;

  public TicketViewsCommonFactory(TicketViewsModule module) {
    this.module = module;
  }

  @Override
  public ObservableFlag get() {
    return provideCommonViewModel(module);
  }

  public static TicketViewsCommonFactory create(TicketViewsModule module) {
    return new TicketViewsCommonFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException via the Dagger check.
   */
  public static ObservableFlag provideCommonViewModel(TicketViewsModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.provideCommonViewModel());
  }
}
