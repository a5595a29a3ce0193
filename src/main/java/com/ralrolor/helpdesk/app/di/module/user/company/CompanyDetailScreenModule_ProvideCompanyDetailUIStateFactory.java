/*
 * Supplies CompanyDetailUIState from CompanyDetailScreenModule with no other dependencies. get()
 * forwards to the static helper, which calls the module and rejects null.
 */
package com.ralrolor.helpdesk.app.di.module.user.company;

import com.ralrolor.helpdesk.presentation.company.uistate.CompanyDetailUIState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyDetailScreenModule_ProvideCompanyDetailUIStateFactory implements Factory<CompanyDetailUIState> {
  private final CompanyDetailScreenModule module;

  public CompanyDetailScreenModule_ProvideCompanyDetailUIStateFactory(
      CompanyDetailScreenModule module) {
    this.module = module;
  }

  @Override
  public CompanyDetailUIState get() {
    // Each call reaches the module's constructor call, so each request gets its own state object.
    return provideCompanyDetailUIState(module);
  }

  public static CompanyDetailScreenModule_ProvideCompanyDetailUIStateFactory create(
      CompanyDetailScreenModule module) {
    return new CompanyDetailScreenModule_ProvideCompanyDetailUIStateFactory(module);
  }

  @SuppressWarnings("unchecked")
  public static CompanyDetailUIState provideCompanyDetailUIState(CompanyDetailScreenModule instance) {
    // checkNotNullFromProvides throws a NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyDetailUIState());
  }
}
