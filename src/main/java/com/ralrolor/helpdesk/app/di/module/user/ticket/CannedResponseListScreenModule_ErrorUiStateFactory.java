/*
 * Supplies ErrorUiState for the canned response list screen by calling the module's
 * errorUiState(). That method makes a new instance on each get(), around the retry handler given
 * to the module's constructor.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.bralelio.errors.ErrorUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CannedResponseListScreenModule_ErrorUiStateFactory implements Factory<ErrorUiState> {
  private final CannedResponseListScreenModule module;

  public CannedResponseListScreenModule_ErrorUiStateFactory(
      CannedResponseListScreenModule module) {
    this.module = module;
  }

  @Override
  public ErrorUiState get() {
    return errorUiState(module);
  }

  public static CannedResponseListScreenModule_ErrorUiStateFactory create(
      CannedResponseListScreenModule module) {
    return new CannedResponseListScreenModule_ErrorUiStateFactory(module);
  }

  public static ErrorUiState errorUiState(CannedResponseListScreenModule instance) {
    // A null result throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.errorUiState());
  }
}
