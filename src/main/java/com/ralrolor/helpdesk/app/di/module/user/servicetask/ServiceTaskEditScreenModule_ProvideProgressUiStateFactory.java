/*
 * Exposes the edit screen module's provideProgressUiState method as a Dagger Factory. get()
 * delegates to the static helper, which calls the module and refuses null.
 */
package com.ralrolor.helpdesk.app.di.module.user.servicetask;

import com.ralrolor.helpdesk.presentation.common.ProgressUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceTaskEditScreenModule_ProvideProgressUiStateFactory implements Factory<ProgressUiState> {
  private final ServiceTaskEditScreenModule module;

  public ServiceTaskEditScreenModule_ProvideProgressUiStateFactory(
      ServiceTaskEditScreenModule module) {
    this.module = module;
  }

  /**
   * No instance is cached, so two consumers asking separately receive different ProgressUiState
   * objects.
   */
  @Override
  public ProgressUiState get() {
    return provideProgressUiState(module);
  }

  public static ServiceTaskEditScreenModule_ProvideProgressUiStateFactory create(
      ServiceTaskEditScreenModule module) {
    return new ServiceTaskEditScreenModule_ProvideProgressUiStateFactory(module);
  }

  public static ProgressUiState provideProgressUiState(ServiceTaskEditScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProgressUiState());
  }
}
