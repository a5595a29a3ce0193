/*
 * Static setters that fill a TicketForwardFragment's package-private fields: view-model factory,
 * event bus, error state, user abilities and agent type. They match the setters for the reply
 * fragment, each assigning one field and replacing any earlier value, and none depends on another
 * having run first.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.bralelio.errors.ErrorUiState;

import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.dorvalin.ralrolor.backend.UserAbilities;

public final class TicketForwardFragmentInjector {
  public static void setViewModelFactory(TicketForwardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void setEventBus(TicketForwardFragment instance, org.greenrobot.eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setReplyViewModel(TicketForwardFragment instance,
      ErrorUiState errorState) {
    // The ErrorUiState is stored in the errorState field.
    instance.errorState = errorState;
  }

  public static void setUserAbilities(TicketForwardFragment instance,
      UserAbilities userAbilities) {
    instance.userAbilities = userAbilities;
  }

  /**
   * Stores the AgentType as given; passing null simply leaves the field null.
   */
  public static void setAgentType(TicketForwardFragment instance, AgentType agentType) {
    instance.agentType = agentType;
  }
}
