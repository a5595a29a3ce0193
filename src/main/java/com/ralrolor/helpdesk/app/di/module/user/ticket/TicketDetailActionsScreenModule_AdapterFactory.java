/*
 * Supplies TicketDetailActionsAdapter instances by delegating to the module's adapter method on
 * each get. Every adapter built this way wraps the same watchers list that the module captured.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.ralrolor.helpdesk.ui.ticket.adapter.TicketDetailActionsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketDetailActionsScreenModule_AdapterFactory implements Factory<TicketDetailActionsAdapter> {
  private final TicketDetailActionsScreenModule module;

  public TicketDetailActionsScreenModule_AdapterFactory(TicketDetailActionsScreenModule module) {
    this.module = module;
  }

  @Override
  public TicketDetailActionsAdapter get() {
    return adapter(module);
  }

  public static TicketDetailActionsScreenModule_AdapterFactory create(
      TicketDetailActionsScreenModule module) {
    return new TicketDetailActionsScreenModule_AdapterFactory(module);
  }

  public static TicketDetailActionsAdapter adapter(TicketDetailActionsScreenModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.adapter());
  }
}
