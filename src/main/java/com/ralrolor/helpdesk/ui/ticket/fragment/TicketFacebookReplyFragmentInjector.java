/*
 * Static setters that fill a TicketFacebookReplyFragment's package-private fields for the
 * view-model factory, event bus, user abilities and error state. Each writes one field with the
 * reference passed in and overwrites any earlier value.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.UserAbilities;

import com.bralelio.errors.ErrorUiState;

public final class TicketFacebookReplyFragmentInjector {
  public static void setViewModelFactory(TicketFacebookReplyFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void setEventBus(TicketFacebookReplyFragment instance,
      org.greenrobot.eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * The fragment shares the caller's UserAbilities object rather than holding its own copy.
   */
  public static void setUserAbilities(TicketFacebookReplyFragment instance,
      UserAbilities userAbilities) {
    instance.userAbilities = userAbilities;
  }

  public static void setReplyViewModel(TicketFacebookReplyFragment instance,
      ErrorUiState errorState) {
    // The ErrorUiState is stored in the errorState field.
    instance.errorState = errorState;
  }
}
