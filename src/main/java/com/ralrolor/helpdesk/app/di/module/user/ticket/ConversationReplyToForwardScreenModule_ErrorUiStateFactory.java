/*
 * Wraps the module's errorUiState method as a Dagger Factory<ErrorUiState>: get() forwards to the
 * static errorUiState, which calls the module and throws if the result is null.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.bralelio.errors.ErrorUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversationReplyToForwardScreenModule_ErrorUiStateFactory implements Factory<ErrorUiState> {
  private final ConversationReplyToForwardScreenModule module;

  public ConversationReplyToForwardScreenModule_ErrorUiStateFactory(
      ConversationReplyToForwardScreenModule module) {
    this.module = module;
  }

  @Override
  public ErrorUiState get() {
    return errorUiState(module);
  }

  public static ConversationReplyToForwardScreenModule_ErrorUiStateFactory create(
      ConversationReplyToForwardScreenModule module) {
    return new ConversationReplyToForwardScreenModule_ErrorUiStateFactory(module);
  }

  /**
   * No Provider is needed because the module method reads only its stored retry handler; each call
   * builds a new ErrorUiState.
   */
  public static ErrorUiState errorUiState(ConversationReplyToForwardScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.errorUiState());
  }
}
