/*
 * Static setter that writes the agent type into a SwitchFormField's package-private field.
 */
package com.ralrolor.helpdesk.ui.common.customviews.formfields;

import com.ralrolor.helpdesk.presentation.common.AgentType;

public final class SwitchFormFieldInjector {
  public static void setAgentType(SwitchFormField instance, AgentType agentType) {
    instance.agentType = agentType;
  }
}
