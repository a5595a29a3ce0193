package com.ralrolor.helpdesk.presentation.loginDomain;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.prelogin.LoginDomainPreference;

import ig.a_2;

public final class LoginDomainUseCaseFactory implements a_2<LoginDomainUseCase> {
  /**
   * Supplies the LoginDomainRepository that goes first into LoginDomainUseCase.
   */
  private final a_2<LoginDomainRepository> contextProvider;

  private final a_2<LoginDomainPreference> preferenceProvider;

  private final a_2<FdClient> clientProvider;

  public LoginDomainUseCaseFactory(a_2<LoginDomainRepository> contextProvider,
      a_2<LoginDomainPreference> preferenceProvider, a_2<FdClient> clientProvider) {
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
    this.clientProvider = clientProvider;
  }

  public static LoginDomainUseCaseFactory create(a_2<LoginDomainRepository> contextProvider,
      a_2<LoginDomainPreference> preferenceProvider, a_2<FdClient> clientProvider) {
    return new LoginDomainUseCaseFactory(contextProvider, preferenceProvider, clientProvider);
  }

  /**
   * Builds the use case from ready values, without going through the stored suppliers.
   */
  public static LoginDomainUseCase newInstance(LoginDomainRepository context,
      LoginDomainPreference preference, FdClient client) {
    return new LoginDomainUseCase(context, preference, client);
  }

  @Override
  public LoginDomainUseCase get() {
    // Every call creates a new LoginDomainUseCase from freshly fetched dependencies. Nothing is
    // cached.
    return newInstance(contextProvider.get(), preferenceProvider.get(), clientProvider.get());
  }
}
