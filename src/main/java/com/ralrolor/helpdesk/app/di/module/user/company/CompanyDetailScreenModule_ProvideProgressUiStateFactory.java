/*
 * Supplies an ObservableFlag by forwarding to CompanyDetailScreenModule. create builds the factory
 * around a module, and the static helper makes the module call and checks the result for null.
 */
package com.ralrolor.helpdesk.app.di.module.user.company;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyDetailScreenModule_ProvideProgressUiStateFactory implements Factory<ObservableFlag> {
  private final CompanyDetailScreenModule module;

  public CompanyDetailScreenModule_ProvideProgressUiStateFactory(CompanyDetailScreenModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module, which builds a new ObservableFlag, so separate injection
   * sites never share progress state.
   */
  @Override
  public ObservableFlag get() {
    return provideProgressUiState(module);
  }

  /**
   * Only the module is needed, since the flag has no dependencies in the graph.
   */
  public static CompanyDetailScreenModule_ProvideProgressUiStateFactory create(
      CompanyDetailScreenModule module) {
    return new CompanyDetailScreenModule_ProvideProgressUiStateFactory(module);
  }

  @SuppressWarnings("unchecked")
  public static ObservableFlag provideProgressUiState(CompanyDetailScreenModule instance) {
    // A null from the module raises a NullPointerException instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideProgressUiState());
  }
}
