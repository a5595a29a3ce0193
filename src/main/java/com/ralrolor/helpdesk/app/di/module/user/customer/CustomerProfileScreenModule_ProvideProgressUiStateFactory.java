/*
 * Supplies the profile screen's ProgressUiState by calling
 * CustomerProfileScreenModule.provideProgressUiState on each get(), so no two requests share a
 * progress state.
 */
package com.ralrolor.helpdesk.app.di.module.user.customer;

import com.ralrolor.helpdesk.presentation.common.ProgressUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerProfileScreenModule_ProvideProgressUiStateFactory implements Factory<ProgressUiState> {
  private final CustomerProfileScreenModule module;

  public CustomerProfileScreenModule_ProvideProgressUiStateFactory(
      CustomerProfileScreenModule module) {
    this.module = module;
  }

  @Override
  public ProgressUiState get() {
    // No instance is kept; each call reaches the module again.
    return provideProgressUiState(module);
  }

  public static CustomerProfileScreenModule_ProvideProgressUiStateFactory create(
      CustomerProfileScreenModule module) {
    return new CustomerProfileScreenModule_ProvideProgressUiStateFactory(module);
  }

  public static ProgressUiState provideProgressUiState(CustomerProfileScreenModule instance) {
    // If the module method returns null, a NullPointerException is thrown instead of the null
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideProgressUiState());
  }
}
