package com.dorvalin.ralrolor.backend.prelogin;

import injection.AbstractHomeActivityInjector;

/**
 * Each get() asks forgotURLApiProvider for an api and builds a fresh repository around it; this
 * class keeps no instance between calls.
 */
public final class ForgotURLDomainRepositoryImpl_Factory implements AbstractHomeActivityInjector<ForgotURLDomainRepositoryImpl> {
  private final AbstractHomeActivityInjector<ForgotURLApi> forgotURLApiProvider;

  public ForgotURLDomainRepositoryImpl_Factory(AbstractHomeActivityInjector<ForgotURLApi> forgotURLApiProvider) {
    this.forgotURLApiProvider = forgotURLApiProvider;
  }

  @Override
  public ForgotURLDomainRepositoryImpl get() {
    return newInstance(forgotURLApiProvider.get());
  }

  public static ForgotURLDomainRepositoryImpl_Factory create(AbstractHomeActivityInjector<ForgotURLApi> forgotURLApiProvider) {
    return new ForgotURLDomainRepositoryImpl_Factory(forgotURLApiProvider);
  }

  /**
   * Static, so a repository can be built from an api already at hand without a factory.
   */
  public static ForgotURLDomainRepositoryImpl newInstance(ForgotURLApi forgotURLApi) {
    return new ForgotURLDomainRepositoryImpl(forgotURLApi);
  }
}
