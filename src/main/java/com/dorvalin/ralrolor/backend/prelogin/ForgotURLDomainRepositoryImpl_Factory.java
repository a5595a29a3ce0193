/*
 * Supplies ForgotURLDomainRepositoryImpl objects through the javax.inject Provider interface. Each
 * one is built from a ForgotURLApi drawn from the stored provider.
 */
package com.dorvalin.ralrolor.backend.prelogin;

import javax.inject.Provider;

public final class ForgotURLDomainRepositoryImpl_Factory implements Provider<ForgotURLDomainRepositoryImpl> {
  private final Provider<ForgotURLApi> forgotURLApiProvider;

  public ForgotURLDomainRepositoryImpl_Factory(Provider<ForgotURLApi> forgotURLApiProvider) {
    this.forgotURLApiProvider = forgotURLApiProvider;
  }

  @Override
  public ForgotURLDomainRepositoryImpl get() {
    // Each call asks the API provider again and constructs a new repository. This class keeps no
    // instance, so any sharing depends on what the API provider returns.
    return newInstance(forgotURLApiProvider.get());
  }

  public static ForgotURLDomainRepositoryImpl_Factory create(Provider<ForgotURLApi> forgotURLApiProvider) {
    return new ForgotURLDomainRepositoryImpl_Factory(forgotURLApiProvider);
  }

  public static ForgotURLDomainRepositoryImpl newInstance(ForgotURLApi forgotURLApi) {
    return new ForgotURLDomainRepositoryImpl(forgotURLApi);
  }
}
