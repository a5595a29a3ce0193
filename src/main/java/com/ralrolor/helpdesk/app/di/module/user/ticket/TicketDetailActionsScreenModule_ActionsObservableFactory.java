/*
 * Supplies ObservableArrayList<Action> instances. Each get call asks the module again, and the
 * module returns a new empty list every time, so no list is shared through this class.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import androidx.databinding.ObservableArrayList;

import com.dorvalin.ralrolor.backend.ticket.model.Action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketDetailActionsScreenModule_ActionsObservableFactory implements Factory<ObservableArrayList<Action>> {
  private final TicketDetailActionsScreenModule module;

  public TicketDetailActionsScreenModule_ActionsObservableFactory(
      TicketDetailActionsScreenModule module) {
    this.module = module;
  }

  @Override
  public ObservableArrayList<Action> get() {
    return actionsObservable(module);
  }

  public static TicketDetailActionsScreenModule_ActionsObservableFactory create(
      TicketDetailActionsScreenModule module) {
    return new TicketDetailActionsScreenModule_ActionsObservableFactory(module);
  }

  public static ObservableArrayList<Action> actionsObservable(
      TicketDetailActionsScreenModule instance) {
    // A null from the module method is rejected with a NullPointerException before it reaches a
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.actionsObservable());
  }
}
