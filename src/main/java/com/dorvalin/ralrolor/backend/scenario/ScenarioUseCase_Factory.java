/*
 * Supplies ScenarioUseCase objects through the Provider interface, building each from a
 * ScenarioRepository that the stored provider yields on every get call. newInstance holds the
 * single construction step shared by get and outside callers.
 */
package com.dorvalin.ralrolor.backend.scenario;

import javax.inject.Provider;

public final class ScenarioUseCase_Factory implements Provider<ScenarioUseCase> {
  private final Provider<ScenarioRepository> scenarioRepositoryProvider;

  public ScenarioUseCase_Factory(
      Provider<ScenarioRepository> scenarioRepositoryProvider) {
    this.scenarioRepositoryProvider = scenarioRepositoryProvider;
  }

  @Override
  public ScenarioUseCase get() {
    return newInstance(scenarioRepositoryProvider.get());
  }

  public static ScenarioUseCase_Factory create(
      Provider<ScenarioRepository> scenarioRepositoryProvider) {
    return new ScenarioUseCase_Factory(scenarioRepositoryProvider);
  }

  public static ScenarioUseCase newInstance(ScenarioRepository scenarioRepository) {
    return new ScenarioUseCase(scenarioRepository);
  }
}
