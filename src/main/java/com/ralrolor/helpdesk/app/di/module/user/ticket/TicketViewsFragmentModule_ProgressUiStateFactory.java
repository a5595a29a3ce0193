/*
 * Supplies ProgressUiState to Dagger via TicketViewsFragmentModule.progressUiState, which creates
 * a new instance on each call.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.ralrolor.helpdesk.presentation.common.ProgressUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketViewsFragmentModule_ProgressUiStateFactory implements Factory<ProgressUiState> {
  private final TicketViewsFragmentModule module;

  public TicketViewsFragmentModule_ProgressUiStateFactory(TicketViewsFragmentModule module) {
    this.module = module;
  }

  @Override
  public ProgressUiState get() {
    return progressUiState(module);
  }

  public static TicketViewsFragmentModule_ProgressUiStateFactory create(
      TicketViewsFragmentModule module) {
    return new TicketViewsFragmentModule_ProgressUiStateFactory(module);
  }

  public static ProgressUiState progressUiState(TicketViewsFragmentModule instance) {
    // A null from the module method raises an exception here rather than reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.progressUiState());
  }
}
