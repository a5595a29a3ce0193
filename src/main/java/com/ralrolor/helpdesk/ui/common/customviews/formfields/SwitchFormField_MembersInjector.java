/*
 * Dagger members injector for SwitchFormField. injectMembers takes an AgentType from its provider
 * on each call and passes it to the static injectAgentType, which assigns the instance's agentType
 * field.
 */
package com.ralrolor.helpdesk.ui.common.customviews.formfields;

import com.ralrolor.helpdesk.presentation.common.AgentType;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwitchFormField_MembersInjector implements MembersInjector<SwitchFormField> {
  private final Provider<AgentType> agentTypeProvider;

  public SwitchFormField_MembersInjector(Provider<AgentType> agentTypeProvider) {
    this.agentTypeProvider = agentTypeProvider;
  }

  /**
   * create wraps the constructor. Storing the provider does not call it, so no AgentType is
   * fetched until injectMembers runs.
   */
  public static MembersInjector<SwitchFormField> create(Provider<AgentType> agentTypeProvider) {
    return new SwitchFormField_MembersInjector(agentTypeProvider);
  }

  @Override
  public void injectMembers(SwitchFormField instance) {
    injectAgentType(instance, agentTypeProvider.get());
  }

  public static void injectAgentType(SwitchFormField instance, AgentType agentType) {
    instance.agentType = agentType;
  }
}
