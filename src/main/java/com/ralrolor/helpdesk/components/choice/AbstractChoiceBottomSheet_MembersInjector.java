/*
 * Dagger members injector for AbstractChoiceBottomSheet. It keeps an FdClient provider, and
 * injectMembers takes one client from it and writes it straight into the sheet's client field.
 * injectMembers fills only that field. agentUseCase is assigned solely through its own static
 * method.
 */
package com.ralrolor.helpdesk.components.choice;

import com.dorvalin.ralrolor.backend.FdClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractChoiceBottomSheet_MembersInjector implements MembersInjector<AbstractChoiceBottomSheet> {
  private final Provider<FdClient> clientProvider;

  public AbstractChoiceBottomSheet_MembersInjector(Provider<FdClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static MembersInjector<AbstractChoiceBottomSheet> create(
      Provider<FdClient> clientProvider) {
    return new AbstractChoiceBottomSheet_MembersInjector(clientProvider);
  }

  @Override
  public void injectMembers(AbstractChoiceBottomSheet instance) {
    // get() is called on every injection, so whether sheets share one client depends on the
    // provider's scope.
    injectClient(instance, clientProvider.get());
  }

  public static void injectClient(AbstractChoiceBottomSheet instance, FdClient client) {
    instance.client = client;
  }

  /** The sheet's choice sources load agents and groups through it (ChoicesBottomSheet.onViewCreated). */
  public static void injectAgentUseCase(AbstractChoiceBottomSheet instance,
      com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.AgentUseCase agentUseCase) {
    instance.agentUseCase = agentUseCase;
  }
}
