/*
 * Wraps TicketNotificationSettingModule.provideErrorState as a Dagger Factory for ErrorUiState.
 * Each get() asks the module again, so every call yields whatever new instance the module builds.
 */
package com.ralrolor.helpdesk.app.di.module.user.notification;

import com.bralelio.errors.ErrorUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketNotificationSettingModule_ProvideErrorStateFactory implements Factory<ErrorUiState> {
  private final TicketNotificationSettingModule module;

  public TicketNotificationSettingModule_ProvideErrorStateFactory(
      TicketNotificationSettingModule module) {
    this.module = module;
  }

  @Override
  public ErrorUiState get() {
    return provideErrorState(module);
  }

  public static TicketNotificationSettingModule_ProvideErrorStateFactory create(
      TicketNotificationSettingModule module) {
    return new TicketNotificationSettingModule_ProvideErrorStateFactory(module);
  }

  public static ErrorUiState provideErrorState(TicketNotificationSettingModule instance) {
    // A null return from the module triggers a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorState());
  }
}
