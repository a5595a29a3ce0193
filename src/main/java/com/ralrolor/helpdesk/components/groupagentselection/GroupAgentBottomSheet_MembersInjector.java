/*
 * Dagger members injector for GroupAgentBottomSheet. injectMembers draws an FdClient from the
 * stored provider and assigns it directly to the sheet's client field.
 */
package com.ralrolor.helpdesk.components.groupagentselection;

import com.dorvalin.ralrolor.backend.FdClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupAgentBottomSheet_MembersInjector implements MembersInjector<GroupAgentBottomSheet> {
  private final Provider<FdClient> clientProvider;

  public GroupAgentBottomSheet_MembersInjector(Provider<FdClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static MembersInjector<GroupAgentBottomSheet> create(Provider<FdClient> clientProvider) {
    return new GroupAgentBottomSheet_MembersInjector(clientProvider);
  }

  @Override
  public void injectMembers(GroupAgentBottomSheet instance) {
    // A fresh get() per injected instance, so sharing of the client follows the provider's scope.
    injectClient(instance, clientProvider.get());
  }

  public static void injectClient(GroupAgentBottomSheet instance, FdClient client) {
    instance.client = client;
  }
}
