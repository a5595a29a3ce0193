/*
 * Turns SolutionArticleDetailScreenModule.errorUiState into a Dagger Factory<ErrorUiState>: get()
 * delegates to the static errorUiState, which calls the module and throws if the result is null.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.bralelio.errors.ErrorUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SolutionArticleDetailScreenModule_ErrorUiStateFactory implements Factory<ErrorUiState> {
  private final SolutionArticleDetailScreenModule module;

  public SolutionArticleDetailScreenModule_ErrorUiStateFactory(
      SolutionArticleDetailScreenModule module) {
    this.module = module;
  }

  @Override
  public ErrorUiState get() {
    return errorUiState(module);
  }

  public static SolutionArticleDetailScreenModule_ErrorUiStateFactory create(
      SolutionArticleDetailScreenModule module) {
    return new SolutionArticleDetailScreenModule_ErrorUiStateFactory(module);
  }

  /**
   * Needs only the module, since the retry handler is already held there; a new ErrorUiState is
   * built per call.
   */
  public static ErrorUiState errorUiState(SolutionArticleDetailScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.errorUiState());
  }
}
