/*
 * Supplies ObservableArrayList<Action> values for injection through
 * TicketDetailModule.provideActions. That method returns a new empty list on each call, so two
 * get() calls never share one list.
 */
package app.di4;

import androidx.databinding.ObservableArrayList;

import com.dorvalin.threads.model.Action;

public final class TicketDetailActionsFactory implements javax.inject.Provider<ObservableArrayList<Action>> {
  private final TicketDetailModule module;

  public TicketDetailActionsFactory(TicketDetailModule module) {
    this.module = module;
  }

  @Override
  public ObservableArrayList<Action> get() {
    return provideActions(module);
  }

  /**
   * A null from the module becomes a NullPointerException.
   */
  public static ObservableArrayList<Action> provideActions(TicketDetailModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.provideActions());
  }

  public static TicketDetailActionsFactory create(TicketDetailModule module) {
    return new TicketDetailActionsFactory(module);
  }
}
