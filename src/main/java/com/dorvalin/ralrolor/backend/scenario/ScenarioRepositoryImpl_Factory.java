/*
 * Supplies ScenarioRepositoryImpl objects through the Provider interface. get pulls a ScenarioApi
 * from the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.dorvalin.ralrolor.backend.scenario;

import javax.inject.Provider;

public final class ScenarioRepositoryImpl_Factory implements Provider<ScenarioRepositoryImpl> {
  private final Provider<ScenarioApi> scenarioApiProvider;

  public ScenarioRepositoryImpl_Factory(Provider<ScenarioApi> scenarioApiProvider) {
    this.scenarioApiProvider = scenarioApiProvider;
  }

  @Override
  public ScenarioRepositoryImpl get() {
    return newInstance(scenarioApiProvider.get());
  }

  /**
   * Static alternative to the constructor; both store the same provider and nothing else.
   */
  public static ScenarioRepositoryImpl_Factory create(
      Provider<ScenarioApi> scenarioApiProvider) {
    return new ScenarioRepositoryImpl_Factory(scenarioApiProvider);
  }

  public static ScenarioRepositoryImpl newInstance(ScenarioApi scenarioApi) {
    return new ScenarioRepositoryImpl(scenarioApi);
  }
}
