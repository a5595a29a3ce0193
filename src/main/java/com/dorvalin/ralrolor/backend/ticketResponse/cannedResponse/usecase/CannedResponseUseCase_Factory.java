/*
 * Builds CannedResponseUseCase objects from a CannedResponseLocalRepository and a
 * CannedResponseRepository. Both dependencies come from providers held by the factory. On each get
 * call the factory fetches them, local repository first, and passes them to newInstance. The
 * factory holds no other state, so its output depends entirely on what the two providers return.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.usecase;

import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.preference.CannedResponseLocalRepository;
import com.dorvalin.ralrolor.backend.ticketResponse.cannedResponse.repository.CannedResponseRepository;

import javax.inject.Provider;

public final class CannedResponseUseCase_Factory implements Provider<CannedResponseUseCase> {
  private final Provider<CannedResponseLocalRepository> cannedResponseLocalRepositoryProvider;

  private final Provider<CannedResponseRepository> cannedResponseRepositoryProvider;

  public CannedResponseUseCase_Factory(
      Provider<CannedResponseLocalRepository> cannedResponseLocalRepositoryProvider,
      Provider<CannedResponseRepository> cannedResponseRepositoryProvider) {
    this.cannedResponseLocalRepositoryProvider = cannedResponseLocalRepositoryProvider;
    this.cannedResponseRepositoryProvider = cannedResponseRepositoryProvider;
  }

  @Override
  public CannedResponseUseCase get() {
    // Java evaluates these arguments left to right, so the local repository provider is always
    // queried before the other one.
    return newInstance(cannedResponseLocalRepositoryProvider.get(), cannedResponseRepositoryProvider.get());
  }

  public static CannedResponseUseCase_Factory create(
      Provider<CannedResponseLocalRepository> cannedResponseLocalRepositoryProvider,
      Provider<CannedResponseRepository> cannedResponseRepositoryProvider) {
    return new CannedResponseUseCase_Factory(cannedResponseLocalRepositoryProvider, cannedResponseRepositoryProvider);
  }

  public static CannedResponseUseCase newInstance(
      CannedResponseLocalRepository cannedResponseLocalRepository,
      CannedResponseRepository cannedResponseRepository) {
    // Parameter order mirrors the CannedResponseUseCase constructor: local repository first, then
    // the other repository.
    return new CannedResponseUseCase(cannedResponseLocalRepository, cannedResponseRepository);
  }
}
