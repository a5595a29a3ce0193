/*
 * Supplies an ObservableFlag to Dagger by calling
 * CustomerDetailScreenModule.provideProgressUiState on the stored module. Because that method
 * constructs a new flag every time, separate injections never share one flag.
 */
package com.ralrolor.helpdesk.app.di.module.user.customer;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerDetailScreenModule_ProvideProgressUiStateFactory implements Factory<ObservableFlag> {
  private final CustomerDetailScreenModule module;

  public CustomerDetailScreenModule_ProvideProgressUiStateFactory(
      CustomerDetailScreenModule module) {
    this.module = module;
  }

  @Override
  public ObservableFlag get() {
    return provideProgressUiState(module);
  }

  public static CustomerDetailScreenModule_ProvideProgressUiStateFactory create(
      CustomerDetailScreenModule module) {
    return new CustomerDetailScreenModule_ProvideProgressUiStateFactory(module);
  }

  public static ObservableFlag provideProgressUiState(CustomerDetailScreenModule instance) {
    // A null from the module method causes a NullPointerException here rather than a null
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.provideProgressUiState());
  }
}
