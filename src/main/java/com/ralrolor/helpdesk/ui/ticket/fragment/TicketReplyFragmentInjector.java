/*
 * Static setters that fill a TicketReplyFragment's package-private fields for the view-model
 * factory, event bus, error state, user abilities and agent type. Each call writes one field with
 * the reference passed in, replacing any earlier value. Calls can come in any order because no
 * setter reads another field.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.bralelio.errors.ErrorUiState;

import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.dorvalin.ralrolor.backend.UserAbilities;

public final class TicketReplyFragmentInjector {
  public static void setViewModelFactory(TicketReplyFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void setEventBus(TicketReplyFragment instance, org.greenrobot.eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setReplyViewModel(TicketReplyFragment instance,
      ErrorUiState errorState) {
    // The ErrorUiState is stored in the errorState field.
    instance.errorState = errorState;
  }

  public static void setUserAbilities(TicketReplyFragment instance,
      UserAbilities userAbilities) {
    instance.userAbilities = userAbilities;
  }

  /**
   * Stores the AgentType reference unchanged; a later call replaces it.
   */
  public static void setAgentType(TicketReplyFragment instance, AgentType agentType) {
    instance.agentType = agentType;
  }
}
