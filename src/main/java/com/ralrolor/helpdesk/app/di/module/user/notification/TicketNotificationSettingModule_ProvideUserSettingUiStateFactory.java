/*
 * Adapts TicketNotificationSettingModule.provideUserSettingUiState into a Dagger Factory for
 * TicketNotificationUiState; get() delegates through the static helper on every call.
 */
package com.ralrolor.helpdesk.app.di.module.user.notification;

import com.ralrolor.helpdesk.presentation.notification.uistate.TicketNotificationUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketNotificationSettingModule_ProvideUserSettingUiStateFactory implements Factory<TicketNotificationUiState> {
  private final TicketNotificationSettingModule module;

  public TicketNotificationSettingModule_ProvideUserSettingUiStateFactory(
      TicketNotificationSettingModule module) {
    this.module = module;
  }

  @Override
  public TicketNotificationUiState get() {
    // Each call reaches the module, which builds a new TicketNotificationUiState, so separate
    // injections do not share one instance.
    return provideUserSettingUiState(module);
  }

  public static TicketNotificationSettingModule_ProvideUserSettingUiStateFactory create(
      TicketNotificationSettingModule module) {
    return new TicketNotificationSettingModule_ProvideUserSettingUiStateFactory(module);
  }

  public static TicketNotificationUiState provideUserSettingUiState(
      TicketNotificationSettingModule instance) {
    // A null from the module raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUserSettingUiState());
  }
}
