/*
 * Supplies a ProgressUiState to Dagger from AddRequesterScreenModule.provideProgressUiState. Since
 * the module constructs one on every call, two injections through get receive two independent
 * objects.
 */
package com.ralrolor.helpdesk.app.di.module.user.customer;

import com.ralrolor.helpdesk.presentation.common.ProgressUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddRequesterScreenModule_ProvideProgressUiStateFactory implements Factory<ProgressUiState> {
  private final AddRequesterScreenModule module;

  public AddRequesterScreenModule_ProvideProgressUiStateFactory(AddRequesterScreenModule module) {
    this.module = module;
  }

  @Override
  public ProgressUiState get() {
    return provideProgressUiState(module);
  }

  public static AddRequesterScreenModule_ProvideProgressUiStateFactory create(
      AddRequesterScreenModule module) {
    return new AddRequesterScreenModule_ProvideProgressUiStateFactory(module);
  }

  public static ProgressUiState provideProgressUiState(AddRequesterScreenModule instance) {
    // checkNotNullFromProvides fails with a NullPointerException on a null result, so callers of
    // get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideProgressUiState());
  }
}
