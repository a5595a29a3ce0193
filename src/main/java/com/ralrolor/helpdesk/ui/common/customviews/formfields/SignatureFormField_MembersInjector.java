/*
 * Dagger members injector for SignatureFormField. injectMembers gets a ViewModelProvider.Factory
 * and an AgentType from their providers and writes them into the instance's factory and agentType
 * fields, in that order. The static inject methods set one field each and can be called with
 * values already in hand.
 */
package com.ralrolor.helpdesk.ui.common.customviews.formfields;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.ralrolor.helpdesk.presentation.common.AgentType;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignatureFormField_MembersInjector implements MembersInjector<SignatureFormField> {
  private final Provider<Factory> factoryProvider;

  private final Provider<AgentType> agentTypeProvider;

  public SignatureFormField_MembersInjector(Provider<Factory> factoryProvider,
      Provider<AgentType> agentTypeProvider) {
    this.factoryProvider = factoryProvider;
    this.agentTypeProvider = agentTypeProvider;
  }

  public static MembersInjector<SignatureFormField> create(Provider<Factory> factoryProvider,
      Provider<AgentType> agentTypeProvider) {
    return new SignatureFormField_MembersInjector(factoryProvider, agentTypeProvider);
  }

  @Override
  public void injectMembers(SignatureFormField instance) {
    // Both providers are asked again on each injectMembers call, so the instance gets whatever
    // each provider returns at that moment.
    injectFactory(instance, factoryProvider.get());
    injectAgentType(instance, agentTypeProvider.get());
  }

  public static void injectFactory(SignatureFormField instance, Factory factory) {
    instance.factory = factory;
  }

  public static void injectAgentType(SignatureFormField instance, AgentType agentType) {
    instance.agentType = agentType;
  }
}
