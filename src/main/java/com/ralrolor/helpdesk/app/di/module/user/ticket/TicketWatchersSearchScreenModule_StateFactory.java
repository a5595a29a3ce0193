/*
 * Supplies SearchWatcherListUiState by calling TicketWatchersSearchScreenModule.state, which
 * constructs a new state object each time, so no two injections share one.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.ralrolor.helpdesk.presentation.ticket.uistate.SearchWatcherListUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketWatchersSearchScreenModule_StateFactory implements Factory<SearchWatcherListUiState> {
  private final TicketWatchersSearchScreenModule module;

  public TicketWatchersSearchScreenModule_StateFactory(TicketWatchersSearchScreenModule module) {
    this.module = module;
  }

  @Override
  public SearchWatcherListUiState get() {
    return state(module);
  }

  public static TicketWatchersSearchScreenModule_StateFactory create(
      TicketWatchersSearchScreenModule module) {
    return new TicketWatchersSearchScreenModule_StateFactory(module);
  }

  public static SearchWatcherListUiState state(TicketWatchersSearchScreenModule instance) {
    // checkNotNullFromProvides would throw NullPointerException on a null result, but with the
    // shown module the result is never null.
    return Preconditions.checkNotNullFromProvides(instance.state());
  }
}
