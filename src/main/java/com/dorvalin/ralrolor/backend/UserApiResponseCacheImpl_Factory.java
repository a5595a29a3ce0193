/*
 * Supplies UserApiResponseCacheImpl objects, which take no dependencies. create returns one shared
 * factory, while each get builds a new instance.
 */
package com.dorvalin.ralrolor.backend;

import javax.inject.Provider;

public final class UserApiResponseCacheImpl_Factory implements Provider<UserApiResponseCacheImpl> {
  @Override
  public UserApiResponseCacheImpl get() {
    return newInstance();
  }

  public static UserApiResponseCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserApiResponseCacheImpl newInstance() {
    return new UserApiResponseCacheImpl();
  }

  /**
   * Loaded only when create first reads INSTANCE, so the single factory is made lazily, on first
   * use.
   */
  private static final class InstanceHolder {
    private static final UserApiResponseCacheImpl_Factory INSTANCE = new UserApiResponseCacheImpl_Factory();
  }
}
