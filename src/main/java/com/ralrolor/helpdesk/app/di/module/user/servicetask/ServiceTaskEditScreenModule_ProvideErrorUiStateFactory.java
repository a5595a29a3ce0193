/*
 * Exposes the edit screen module's provideErrorUiState method as a Dagger Factory. get() delegates
 * to the static helper, which null-checks the module's result.
 */
package com.ralrolor.helpdesk.app.di.module.user.servicetask;

import com.bralelio.errors.ErrorUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceTaskEditScreenModule_ProvideErrorUiStateFactory implements Factory<ErrorUiState> {
  private final ServiceTaskEditScreenModule module;

  public ServiceTaskEditScreenModule_ProvideErrorUiStateFactory(
      ServiceTaskEditScreenModule module) {
    this.module = module;
  }

  /**
   * Each call yields a separate ErrorUiState sharing the retry handler stored in the module.
   */
  @Override
  public ErrorUiState get() {
    return provideErrorUiState(module);
  }

  public static ServiceTaskEditScreenModule_ProvideErrorUiStateFactory create(
      ServiceTaskEditScreenModule module) {
    return new ServiceTaskEditScreenModule_ProvideErrorUiStateFactory(module);
  }

  public static ErrorUiState provideErrorUiState(ServiceTaskEditScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorUiState());
  }
}
