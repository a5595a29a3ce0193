/*
 * Turns SolutionArticleSearchScreenModule.errorUiState into a Dagger Factory<ErrorUiState>: get()
 * delegates to the static errorUiState, which calls the module and throws if the result is null.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.bralelio.errors.ErrorUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SolutionArticleSearchScreenModule_ErrorUiStateFactory implements Factory<ErrorUiState> {
  private final SolutionArticleSearchScreenModule module;

  public SolutionArticleSearchScreenModule_ErrorUiStateFactory(
      SolutionArticleSearchScreenModule module) {
    this.module = module;
  }

  @Override
  public ErrorUiState get() {
    return errorUiState(module);
  }

  public static SolutionArticleSearchScreenModule_ErrorUiStateFactory create(
      SolutionArticleSearchScreenModule module) {
    return new SolutionArticleSearchScreenModule_ErrorUiStateFactory(module);
  }

  /**
   * Needs only the module, which already holds the retry handler; each call yields a new
   * ErrorUiState.
   */
  public static ErrorUiState errorUiState(SolutionArticleSearchScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.errorUiState());
  }
}
