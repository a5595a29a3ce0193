/*
 * Fills the two injected fields of a SignatureBottomSheetFragment, its ViewModelProvider.Factory
 * and its AgentType, by taking one value from each stored Provider when injectMembers runs. The
 * static inject methods let the same assignments be made without an injector instance.
 */
package com.ralrolor.helpdesk.ui.servicetask.signature;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.AgentType;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignatureBottomSheetFragment_MembersInjector implements MembersInjector<SignatureBottomSheetFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AgentType> agentTypeProvider;

  public SignatureBottomSheetFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AgentType> agentTypeProvider) {
    this.factoryProvider = factoryProvider;
    this.agentTypeProvider = agentTypeProvider;
  }

  public static MembersInjector<SignatureBottomSheetFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<AgentType> agentTypeProvider) {
    return new SignatureBottomSheetFragment_MembersInjector(factoryProvider, agentTypeProvider);
  }

  /**
   * Each provider is asked once per call, the factory first and then the agent type. A null from
   * either is assigned as is, because nothing here checks it.
   */
  @Override
  public void injectMembers(SignatureBottomSheetFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectAgentType(instance, agentTypeProvider.get());
  }

  public static void injectFactory(SignatureBottomSheetFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAgentType(SignatureBottomSheetFragment instance, AgentType agentType) {
    instance.agentType = agentType;
  }
}
