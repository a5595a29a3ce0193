/*
 * Static setters that write an AgentType, an EventBus and a ViewModelProvider.Factory straight
 * into package-private fields of an AutoCompleteFormField; they must run before the field reads
 * any of them.
 */
package com.ralrolor.helpdesk.ui.common.customviews.formfields;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.AgentType;

import org.greenrobot.eventbus.EventBus;

public final class AutoCompleteFormFieldInjector {
  public static void setAgentType(AutoCompleteFormField instance, AgentType agentType) {
    instance.agentType = agentType;
  }

  public static void setEventBus(AutoCompleteFormField instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setViewModelFactory(AutoCompleteFormField instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
