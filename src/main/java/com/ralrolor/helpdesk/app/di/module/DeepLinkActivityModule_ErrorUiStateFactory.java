/*
 * Supplies ErrorUiState by calling DeepLinkActivityModule.errorUiState on each get(). The module
 * builds a new instance around its stored RetryHandler every time, and this factory keeps no
 * instance.
 */
package com.ralrolor.helpdesk.app.di.module;

import com.bralelio.errors.ErrorUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkActivityModule_ErrorUiStateFactory implements Factory<ErrorUiState> {
  private final DeepLinkActivityModule module;

  public DeepLinkActivityModule_ErrorUiStateFactory(DeepLinkActivityModule module) {
    this.module = module;
  }

  @Override
  public ErrorUiState get() {
    return errorUiState(module);
  }

  public static DeepLinkActivityModule_ErrorUiStateFactory create(DeepLinkActivityModule module) {
    return new DeepLinkActivityModule_ErrorUiStateFactory(module);
  }

  public static ErrorUiState errorUiState(DeepLinkActivityModule instance) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.errorUiState());
  }
}
