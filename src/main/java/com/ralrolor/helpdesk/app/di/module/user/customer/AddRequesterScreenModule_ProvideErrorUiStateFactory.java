/*
 * Supplies an ErrorUiState to Dagger by calling AddRequesterScreenModule.provideErrorUiState on
 * the stored module; each get builds a new state bound to that module's retry handler.
 */
package com.ralrolor.helpdesk.app.di.module.user.customer;

import com.bralelio.errors.ErrorUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddRequesterScreenModule_ProvideErrorUiStateFactory implements Factory<ErrorUiState> {
  private final AddRequesterScreenModule module;

  public AddRequesterScreenModule_ProvideErrorUiStateFactory(AddRequesterScreenModule module) {
    this.module = module;
  }

  @Override
  public ErrorUiState get() {
    return provideErrorUiState(module);
  }

  public static AddRequesterScreenModule_ProvideErrorUiStateFactory create(
      AddRequesterScreenModule module) {
    return new AddRequesterScreenModule_ProvideErrorUiStateFactory(module);
  }

  public static ErrorUiState provideErrorUiState(AddRequesterScreenModule instance) {
    // A null from the module method makes this throw a NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorUiState());
  }
}
