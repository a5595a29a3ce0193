package com.dorvalin.ralrolor.backend.solution.repository;

import com.dorvalin.ralrolor.backend.solution.api.SolutionApi;

import ig.AbstractHomeActivityInjector;

/**
 * Each get() builds a new SolutionRepositoryImpl from one fresh solutionApiProvider.get() call.
 * Nothing is cached.
 */
public final class SolutionRepositoryImpl_Factory implements AbstractHomeActivityInjector<SolutionRepositoryImpl> {
  private final AbstractHomeActivityInjector<SolutionApi> solutionApiProvider;

  public SolutionRepositoryImpl_Factory(
      AbstractHomeActivityInjector<SolutionApi> solutionApiProvider) {
    this.solutionApiProvider = solutionApiProvider;
  }

  @Override
  public SolutionRepositoryImpl get() {
    return newInstance(solutionApiProvider.get());
  }

  public static SolutionRepositoryImpl_Factory create(
      AbstractHomeActivityInjector<SolutionApi> solutionApiProvider) {
    return new SolutionRepositoryImpl_Factory(solutionApiProvider);
  }

  public static SolutionRepositoryImpl newInstance(SolutionApi solutionApi) {
    return new SolutionRepositoryImpl(solutionApi);
  }
}
