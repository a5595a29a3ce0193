/*
 * Supplies the ErrorUiState for the conversation forward screen by calling the stored module's
 * errorUiState method on each get. That method builds a new ErrorUiState around the module's retry
 * handler every time.
 */
package com.ralrolor.helpdesk.app.di.module.user.ticket;

import com.bralelio.errors.ErrorUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationForwardScreenModule_ErrorUiStateFactory implements Factory<ErrorUiState> {
  private final ConversationForwardScreenModule module;

  public ConversationForwardScreenModule_ErrorUiStateFactory(
      ConversationForwardScreenModule module) {
    this.module = module;
  }

  @Override
  public ErrorUiState get() {
    return errorUiState(module);
  }

  public static ConversationForwardScreenModule_ErrorUiStateFactory create(
      ConversationForwardScreenModule module) {
    return new ConversationForwardScreenModule_ErrorUiStateFactory(module);
  }

  public static ErrorUiState errorUiState(ConversationForwardScreenModule instance) {
    // A null result would raise an exception here, though the module method shown returns a newly
    // built object on every call.
    return Preconditions.checkNotNullFromProvides(instance.errorUiState());
  }
}
