/*
 * Provider that makes a SolutionRepositoryImpl from a SolutionApi provider. Each get() asks that
 * provider again and builds a new repository through newInstance.
 */
package com.dorvalin.ralrolor.backend.solution.repository;

import com.dorvalin.ralrolor.backend.solution.api.SolutionApi;

import javax.inject.Provider;

public final class SolutionRepositoryImpl_Factory implements Provider<SolutionRepositoryImpl> {
  private final Provider<SolutionApi> solutionApiProvider;

  public SolutionRepositoryImpl_Factory(
      Provider<SolutionApi> solutionApiProvider) {
    this.solutionApiProvider = solutionApiProvider;
  }

  @Override
  public SolutionRepositoryImpl get() {
    // A new repository on every call; any sharing comes from the provider's caller.
    return newInstance(solutionApiProvider.get());
  }

  public static SolutionRepositoryImpl_Factory create(
      Provider<SolutionApi> solutionApiProvider) {
    return new SolutionRepositoryImpl_Factory(solutionApiProvider);
  }

  public static SolutionRepositoryImpl newInstance(SolutionApi solutionApi) {
    return new SolutionRepositoryImpl(solutionApi);
  }
}
