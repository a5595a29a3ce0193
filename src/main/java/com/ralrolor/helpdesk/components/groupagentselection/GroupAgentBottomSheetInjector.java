/*
 * Supplies a GroupAgentBottomSheet with its agent and group use cases and its FdClient by
 * assigning three package-visible fields. The setters touch separate fields, so they can run in
 * any order, and none rejects a null value.
 */
package com.ralrolor.helpdesk.components.groupagentselection;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.AgentUseCase;
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.GroupUseCase;

public final class GroupAgentBottomSheetInjector {
  public static void injectAgentUseCase(GroupAgentBottomSheet instance, AgentUseCase agentUseCase) {
    instance.agentUseCase = agentUseCase;
  }

  public static void injectFdClient(GroupAgentBottomSheet instance, FdClient client) {
    instance.client = client;
  }

  public static void injectGroupUseCase(GroupAgentBottomSheet instance,
      GroupUseCase groupUseCase) {
    instance.groupUseCase = groupUseCase;
  }
}
