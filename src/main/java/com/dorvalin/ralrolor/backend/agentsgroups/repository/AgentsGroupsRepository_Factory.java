/*
 * Supplies AgentsGroupsRepository objects to dependency injection through a no-argument Provider.
 */
package com.dorvalin.ralrolor.backend.agentsgroups.repository;

import javax.inject.Provider;

/**
 * A {@link Provider} implementation for {@link AgentsGroupsRepository}.
 */
public final class AgentsGroupsRepository_Factory implements Provider<AgentsGroupsRepository> {

  @Override
  public AgentsGroupsRepository get() {
    // Builds a new repository on every call; the factory does not cache it.
    return newInstance();
  }

  public static AgentsGroupsRepository_Factory create() {
    // Returns one shared factory, created lazily when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static AgentsGroupsRepository newInstance() {
    return new AgentsGroupsRepository();
  }

  private static final class InstanceHolder {
    private static final AgentsGroupsRepository_Factory INSTANCE = new AgentsGroupsRepository_Factory();
  }
}
