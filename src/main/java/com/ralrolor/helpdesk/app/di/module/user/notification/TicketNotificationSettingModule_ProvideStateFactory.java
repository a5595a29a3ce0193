/*
 * Exposes TicketNotificationSettingModule.provideState as a Dagger Factory for ProgressUiState,
 * calling the module afresh on every get().
 */
package com.ralrolor.helpdesk.app.di.module.user.notification;

import com.ralrolor.helpdesk.presentation.common.ProgressUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketNotificationSettingModule_ProvideStateFactory implements Factory<ProgressUiState> {
  private final TicketNotificationSettingModule module;

  public TicketNotificationSettingModule_ProvideStateFactory(
      TicketNotificationSettingModule module) {
    this.module = module;
  }

  @Override
  public ProgressUiState get() {
    // Nothing is cached: each request produces a new ProgressUiState from the module.
    return provideState(module);
  }

  public static TicketNotificationSettingModule_ProvideStateFactory create(
      TicketNotificationSettingModule module) {
    return new TicketNotificationSettingModule_ProvideStateFactory(module);
  }

  public static ProgressUiState provideState(TicketNotificationSettingModule instance) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideState());
  }
}
