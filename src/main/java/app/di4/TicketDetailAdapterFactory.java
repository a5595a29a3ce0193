/*
 * Supplies TicketDetailActionsAdapter instances by delegating to
 * TicketDetailModule.provideAdapter. Each get() yields a new adapter built from the module's
 * agents list and ticket id.
 */
package app.di4;

import com.ralrolor.helpdesk.ui.ticket.adapter.TicketDetailActionsAdapter;

public final class TicketDetailAdapterFactory implements javax.inject.Provider<TicketDetailActionsAdapter> {
  private final TicketDetailModule module;

  public TicketDetailAdapterFactory(TicketDetailModule module) {
    this.module = module;
  }

  @Override
  public TicketDetailActionsAdapter get() {
    return provideAdapter(module);
  }

  /**
   * Throws NullPointerException through the Dagger check if the module returns null.
   */
  public static TicketDetailActionsAdapter provideAdapter(TicketDetailModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.provideAdapter());
  }

  public static TicketDetailAdapterFactory create(TicketDetailModule module) {
    return new TicketDetailAdapterFactory(module);
  }
}
