/*
 * Injects an AutoCompleteFormField the same way: injectMembers takes one value from each provider
 * and assigns, in order, the view model factory, the event bus and the agent type. Every
 * assignment writes a package-private field of AutoCompleteFormField directly.
 */
package com.ralrolor.helpdesk.ui.common.customviews.formfields;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.AgentType;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AutoCompleteFormField_MembersInjector implements MembersInjector<AutoCompleteFormField> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AgentType> agentTypeProvider;

  public AutoCompleteFormField_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<EventBus> eventBusProvider, Provider<AgentType> agentTypeProvider) {
    this.factoryProvider = factoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.agentTypeProvider = agentTypeProvider;
  }

  public static MembersInjector<AutoCompleteFormField> create(
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<EventBus> eventBusProvider,
      Provider<AgentType> agentTypeProvider) {
    return new AutoCompleteFormField_MembersInjector(factoryProvider, eventBusProvider, agentTypeProvider);
  }

  /**
   * Providers are queried at injection time, once per field, not when the field is later used.
   */
  @Override
  public void injectMembers(AutoCompleteFormField instance) {
    injectFactory(instance, factoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectAgentType(instance, agentTypeProvider.get());
  }

  /**
   * The factory is stored in the field named viewModelFactory, so the method name and the field
   * name differ.
   */
  public static void injectFactory(AutoCompleteFormField instance,
      ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }

  public static void injectEventBus(AutoCompleteFormField instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAgentType(AutoCompleteFormField instance, AgentType agentType) {
    instance.agentType = agentType;
  }
}
