/*
 * Exposes the detail screen module's provideErrorUiState method as a Dagger Factory. get()
 * delegates to the static helper, which null-checks the module's result.
 */
package com.ralrolor.helpdesk.app.di.module.user.servicetask;

import com.bralelio.errors.ErrorUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceTaskDetailScreenModule_ProvideErrorUiStateFactory implements Factory<ErrorUiState> {
  private final ServiceTaskDetailScreenModule module;

  public ServiceTaskDetailScreenModule_ProvideErrorUiStateFactory(
      ServiceTaskDetailScreenModule module) {
    this.module = module;
  }

  /**
   * Each call yields a new ErrorUiState sharing the module's single retry handler.
   */
  @Override
  public ErrorUiState get() {
    return provideErrorUiState(module);
  }

  public static ServiceTaskDetailScreenModule_ProvideErrorUiStateFactory create(
      ServiceTaskDetailScreenModule module) {
    return new ServiceTaskDetailScreenModule_ProvideErrorUiStateFactory(module);
  }

  public static ErrorUiState provideErrorUiState(ServiceTaskDetailScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorUiState());
  }
}
