/*
 * Supplies ErrorUiState for the canned response detail screen through the module's errorUiState(),
 * which builds a new instance per get(). Every such instance wraps the same retry handler the
 * module was created with.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.bralelio.errors.ErrorUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CannedResponseDetailScreenModule_ErrorUiStateFactory implements Factory<ErrorUiState> {
  private final CannedResponseDetailScreenModule module;

  public CannedResponseDetailScreenModule_ErrorUiStateFactory(
      CannedResponseDetailScreenModule module) {
    this.module = module;
  }

  @Override
  public ErrorUiState get() {
    return errorUiState(module);
  }

  public static CannedResponseDetailScreenModule_ErrorUiStateFactory create(
      CannedResponseDetailScreenModule module) {
    return new CannedResponseDetailScreenModule_ErrorUiStateFactory(module);
  }

  public static ErrorUiState errorUiState(CannedResponseDetailScreenModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.errorUiState());
  }
}
