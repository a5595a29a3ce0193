/*
 * Static setters for a SignatureFormField's agent type and view-model factory; the factory goes
 * into the field named factory, not viewModelFactory.
 */
package com.ralrolor.helpdesk.ui.common.customviews.formfields;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.AgentType;

public final class SignatureFormFieldInjector {
  public static void setAgentType(SignatureFormField instance, AgentType agentType) {
    instance.agentType = agentType;
  }

  public static void setViewModelFactory(SignatureFormField instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
