/*
 * Supplies TicketSortListUiState from SortScreenModule alone, with no other dependencies. get()
 * calls the static sortListUiState helper, which throws a NullPointerException if the module
 * returns null.
 */
package com.ralrolor.helpdesk.app.di.module.user.common;

import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketSortListUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SortScreenModule_SortListUiStateFactory implements Factory<TicketSortListUiState> {
  private final SortScreenModule module;

  public SortScreenModule_SortListUiStateFactory(SortScreenModule module) {
    this.module = module;
  }

  @Override
  public TicketSortListUiState get() {
    // Every call reaches the module's constructor call, so each request gets its own
    // TicketSortListUiState.
    return sortListUiState(module);
  }

  public static SortScreenModule_SortListUiStateFactory create(SortScreenModule module) {
    return new SortScreenModule_SortListUiStateFactory(module);
  }

  @SuppressWarnings("unchecked")
  public static TicketSortListUiState sortListUiState(SortScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.sortListUiState());
  }
}
