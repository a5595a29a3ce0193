/*
 * Supplies ErrorUiState for the service-task list graph by calling the module's errorUiState() on
 * every get(). Nothing is cached here, so whether the same instance comes back depends on that
 * module method.
 */
package com.ralrolor.helpdesk.app.di.module.user.servicetask;

import com.bralelio.errors.ErrorUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceTaskListModule_ErrorUiStateFactory implements Factory<ErrorUiState> {
  private final ServiceTaskListModule module;

  public ServiceTaskListModule_ErrorUiStateFactory(ServiceTaskListModule module) {
    this.module = module;
  }

  @Override
  public ErrorUiState get() {
    return errorUiState(module);
  }

  public static ServiceTaskListModule_ErrorUiStateFactory create(ServiceTaskListModule module) {
    return new ServiceTaskListModule_ErrorUiStateFactory(module);
  }

  public static ErrorUiState errorUiState(ServiceTaskListModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.errorUiState());
  }
}
