/*
 * Writes an AgentUseCase and an FdClient straight into the fields of an AbstractChoiceBottomSheet;
 * either setter can run first, and neither checks for null.
 */
package com.ralrolor.helpdesk.components.choice;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.AgentUseCase;

public final class AbstractChoiceBottomSheetInjector {
  public static void injectAgentUseCase(AbstractChoiceBottomSheet instance,
      AgentUseCase agentUseCase) {
    instance.agentUseCase = agentUseCase;
  }

  public static void injectFdClient(AbstractChoiceBottomSheet instance, FdClient client) {
    instance.client = client;
  }
}
