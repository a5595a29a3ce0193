/*
 * Exposes MoreOptionScreenModule.provideUserSettingUiState to Dagger. It needs no dependencies
 * besides the module, and each get() asks the module for a new UserSettingUiState and null-checks
 * it.
 */
package com.ralrolor.helpdesk.app.di.module.user.moreoption;

import com.ralrolor.helpdesk.presentation.settings.uistate.UserSettingUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreOptionScreenModule_ProvideUserSettingUiStateFactory implements Factory<UserSettingUiState> {
  private final MoreOptionScreenModule module;

  public MoreOptionScreenModule_ProvideUserSettingUiStateFactory(MoreOptionScreenModule module) {
    this.module = module;
  }

  @Override
  public UserSettingUiState get() {
    return provideUserSettingUiState(module);
  }

  public static MoreOptionScreenModule_ProvideUserSettingUiStateFactory create(
      MoreOptionScreenModule module) {
    return new MoreOptionScreenModule_ProvideUserSettingUiStateFactory(module);
  }

  public static UserSettingUiState provideUserSettingUiState(MoreOptionScreenModule instance) {
    // The module returns a newly constructed object, so with the shown module this null check
    // cannot fail.
    return Preconditions.checkNotNullFromProvides(instance.provideUserSettingUiState());
  }
}
