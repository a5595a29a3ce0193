/*
 * Supplies a ProgressUiState to Dagger through CustomerEditScreenModule.provideProgressUiState.
 * The module constructs one per call, so every get hands out an independent instance that shares
 * no state with the others.
 */
package com.ralrolor.helpdesk.app.di.module.user.customer;

import com.ralrolor.helpdesk.presentation.common.ProgressUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerEditScreenModule_ProvideProgressUiStateFactory implements Factory<ProgressUiState> {
  private final CustomerEditScreenModule module;

  public CustomerEditScreenModule_ProvideProgressUiStateFactory(CustomerEditScreenModule module) {
    this.module = module;
  }

  @Override
  public ProgressUiState get() {
    return provideProgressUiState(module);
  }

  public static CustomerEditScreenModule_ProvideProgressUiStateFactory create(
      CustomerEditScreenModule module) {
    return new CustomerEditScreenModule_ProvideProgressUiStateFactory(module);
  }

  public static ProgressUiState provideProgressUiState(CustomerEditScreenModule instance) {
    // Throws a NullPointerException if the module ever returns null, keeping null out of injected
    // fields.
    return Preconditions.checkNotNullFromProvides(instance.provideProgressUiState());
  }
}
