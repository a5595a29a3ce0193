/*
 * Supplies WatcherListUiState from TicketWatchersScreenModule.state, which builds a new
 * WatcherListUiState on each call, so every get returns a distinct object.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.ralrolor.helpdesk.presentation.ticket.uistate.WatcherListUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketWatchersScreenModule_StateFactory implements Factory<WatcherListUiState> {
  private final TicketWatchersScreenModule module;

  public TicketWatchersScreenModule_StateFactory(TicketWatchersScreenModule module) {
    this.module = module;
  }

  @Override
  public WatcherListUiState get() {
    return state(module);
  }

  public static TicketWatchersScreenModule_StateFactory create(TicketWatchersScreenModule module) {
    return new TicketWatchersScreenModule_StateFactory(module);
  }

  public static WatcherListUiState state(TicketWatchersScreenModule instance) {
    // The null check cannot fire here because state always returns a newly constructed object.
    return Preconditions.checkNotNullFromProvides(instance.state());
  }
}
