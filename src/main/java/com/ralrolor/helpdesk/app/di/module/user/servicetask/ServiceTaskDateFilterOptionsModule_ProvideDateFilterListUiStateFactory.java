/*
 * Wraps ServiceTaskDateFilterOptionsModule.provideDateFilterListUiState as a Dagger Factory for
 * DateFilterListUiState; the static helper delegates to the module and guards the result.
 */
package com.ralrolor.helpdesk.app.di.module.user.servicetask;

import com.ralrolor.helpdesk.presentation.servicetask.uistate.DateFilterListUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceTaskDateFilterOptionsModule_ProvideDateFilterListUiStateFactory implements Factory<DateFilterListUiState> {
  private final ServiceTaskDateFilterOptionsModule module;

  public ServiceTaskDateFilterOptionsModule_ProvideDateFilterListUiStateFactory(
      ServiceTaskDateFilterOptionsModule module) {
    this.module = module;
  }

  @Override
  public DateFilterListUiState get() {
    // No instance is kept: every get() yields a separate DateFilterListUiState from the module.
    return provideDateFilterListUiState(module);
  }

  public static ServiceTaskDateFilterOptionsModule_ProvideDateFilterListUiStateFactory create(
      ServiceTaskDateFilterOptionsModule module) {
    return new ServiceTaskDateFilterOptionsModule_ProvideDateFilterListUiStateFactory(module);
  }

  public static DateFilterListUiState provideDateFilterListUiState(
      ServiceTaskDateFilterOptionsModule instance) {
    // A null return is turned into a NullPointerException at the point of injection.
    return Preconditions.checkNotNullFromProvides(instance.provideDateFilterListUiState());
  }
}
