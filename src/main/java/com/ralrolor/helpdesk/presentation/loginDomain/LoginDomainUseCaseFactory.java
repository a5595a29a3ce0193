/*
 * Supplies LoginDomainUseCase instances built from a repository, a login-domain preference and a
 * backend client, each taken from its own provider. get draws fresh values from all three
 * providers on every call and passes them to newInstance, which calls the constructor directly, so
 * no instance is kept.
 */
package com.ralrolor.helpdesk.presentation.loginDomain;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.prelogin.LoginDomainPreference;

import javax.inject.Provider;

public final class LoginDomainUseCaseFactory implements Provider<LoginDomainUseCase> {
  /**
   * This provider, whatever its name, supplies the LoginDomainRepository that becomes the use
   * case's first constructor argument.
   */
  private final Provider<LoginDomainRepository> contextProvider;

  private final Provider<LoginDomainPreference> preferenceProvider;

  private final Provider<FdClient> clientProvider;

  public LoginDomainUseCaseFactory(Provider<LoginDomainRepository> contextProvider,
      Provider<LoginDomainPreference> preferenceProvider, Provider<FdClient> clientProvider) {
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
    this.clientProvider = clientProvider;
  }

  public static LoginDomainUseCaseFactory create(Provider<LoginDomainRepository> contextProvider,
      Provider<LoginDomainPreference> preferenceProvider, Provider<FdClient> clientProvider) {
    return new LoginDomainUseCaseFactory(contextProvider, preferenceProvider, clientProvider);
  }

  public static LoginDomainUseCase newInstance(LoginDomainRepository context,
      LoginDomainPreference preference, FdClient client) {
    return new LoginDomainUseCase(context, preference, client);
  }

  @Override
  public LoginDomainUseCase get() {
    return newInstance(contextProvider.get(), preferenceProvider.get(), clientProvider.get());
  }
}
