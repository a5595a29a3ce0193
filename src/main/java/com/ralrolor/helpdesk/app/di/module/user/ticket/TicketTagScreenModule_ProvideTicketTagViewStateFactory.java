/*
 * Supplies TicketTagViewState to Dagger by calling the module's provideTicketTagViewState, with no
 * other dependencies; each get call invokes the module method again.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketTagViewState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketTagScreenModule_ProvideTicketTagViewStateFactory implements Factory<TicketTagViewState> {
  private final TicketTagScreenModule module;

  public TicketTagScreenModule_ProvideTicketTagViewStateFactory(TicketTagScreenModule module) {
    this.module = module;
  }

  @Override
  public TicketTagViewState get() {
    return provideTicketTagViewState(module);
  }

  public static TicketTagScreenModule_ProvideTicketTagViewStateFactory create(
      TicketTagScreenModule module) {
    return new TicketTagScreenModule_ProvideTicketTagViewStateFactory(module);
  }

  public static TicketTagViewState provideTicketTagViewState(TicketTagScreenModule instance) {
    // A null from the module method fails here with an exception rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTicketTagViewState());
  }
}
