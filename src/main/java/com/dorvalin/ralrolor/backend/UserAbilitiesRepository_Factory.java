/*
 * Supplies UserAbilitiesRepository objects, which need no dependencies. create returns one shared
 * factory, yet every get still builds a new repository.
 */
package com.dorvalin.ralrolor.backend;

import javax.inject.Provider;

public final class UserAbilitiesRepository_Factory implements Provider<UserAbilitiesRepository> {
  @Override
  public UserAbilitiesRepository get() {
    return newInstance();
  }

  public static UserAbilitiesRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserAbilitiesRepository newInstance() {
    return new UserAbilitiesRepository();
  }

  /**
   * The nested class loads on create's first use of INSTANCE, so the shared factory is created
   * once, on demand.
   */
  private static final class InstanceHolder {
    private static final UserAbilitiesRepository_Factory INSTANCE = new UserAbilitiesRepository_Factory();
  }
}
