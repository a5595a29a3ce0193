/*
 * Sets the agent, agent type and cached web-view store on any FormFragment, whatever its type
 * argument, by assigning its fields directly. Each static method declares its own type parameter.
 */
package com.ralrolor.helpdesk.forms;

import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.dorvalin.ralrolor.backend.Agent;

import com.dorvalin.marketplace.webviewstore.CachedWebViewStore;

public final class FormFragmentInjector<T> {
  public static <T> void injectAgent(FormFragment<T> instance, Agent agent) {
    instance.agent = agent;
  }

  public static <T> void injectAgentType(FormFragment<T> instance, AgentType agentType) {
    instance.agentType = agentType;
  }

  public static <T> void injectViewModelFactory(FormFragment<T> instance,
      CachedWebViewStore viewModelFactory) {
    instance.cachedWebViewStore = viewModelFactory;
  }
}
