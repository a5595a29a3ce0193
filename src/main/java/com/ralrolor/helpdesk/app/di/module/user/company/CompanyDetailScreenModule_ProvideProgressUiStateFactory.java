package com.ralrolor.helpdesk.app.di.module.user.company;

import com.ralrolor.helpdesk.presentation.common.ProgressUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyDetailScreenModule_ProvideProgressUiStateFactory implements Factory<ProgressUiState> {
  private final CompanyDetailScreenModule module;

  public CompanyDetailScreenModule_ProvideProgressUiStateFactory(CompanyDetailScreenModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module, which builds a new ProgressUiState, so separate injection
   * sites never share progress state.
   */
  @Override
  public ProgressUiState get() {
    return provideProgressUiState(module);
  }

  public static CompanyDetailScreenModule_ProvideProgressUiStateFactory create(
      CompanyDetailScreenModule module) {
    return new CompanyDetailScreenModule_ProvideProgressUiStateFactory(module);
  }

  @SuppressWarnings("unchecked")
  public static ProgressUiState provideProgressUiState(CompanyDetailScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProgressUiState());
  }
}
