package com.ralrolor.helpdesk.app.di.module.user.servicetask;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ObservableFlag by calling the module each time get() runs, so any reuse of one
 * instance is up to the module method.
 */
public final class ServiceTaskListModule_ProvideProgressUiStateFactory
    implements Factory<ObservableFlag> {
  private final ServiceTaskListModule module;

  public ServiceTaskListModule_ProvideProgressUiStateFactory(ServiceTaskListModule module) {
    this.module = module;
  }

  @Override
  public ObservableFlag get() {
    return provideProgressUiState(module);
  }

  public static ServiceTaskListModule_ProvideProgressUiStateFactory create(
      ServiceTaskListModule module) {
    return new ServiceTaskListModule_ProvideProgressUiStateFactory(module);
  }

  /**
   * A null return from the module becomes a NullPointerException here instead of reaching the
   * injection site.
   */
  public static ObservableFlag provideProgressUiState(ServiceTaskListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProgressUiState());
  }
}
