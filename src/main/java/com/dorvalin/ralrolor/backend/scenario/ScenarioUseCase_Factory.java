package com.dorvalin.ralrolor.backend.scenario;

import injection.AbstractHomeActivityInjector;

/**
 * Each get() builds a new ScenarioUseCase from the repository scenarioRepositoryProvider returns
 * at that call; nothing is cached.
 */
public final class ScenarioUseCase_Factory implements AbstractHomeActivityInjector<ScenarioUseCase> {
  private final AbstractHomeActivityInjector<ScenarioRepository> scenarioRepositoryProvider;

  public ScenarioUseCase_Factory(
      AbstractHomeActivityInjector<ScenarioRepository> scenarioRepositoryProvider) {
    this.scenarioRepositoryProvider = scenarioRepositoryProvider;
  }

  @Override
  public ScenarioUseCase get() {
    return newInstance(scenarioRepositoryProvider.get());
  }

  public static ScenarioUseCase_Factory create(
      AbstractHomeActivityInjector<ScenarioRepository> scenarioRepositoryProvider) {
    return new ScenarioUseCase_Factory(scenarioRepositoryProvider);
  }

  /**
   * Static, so a use case can be built directly from an existing repository.
   */
  public static ScenarioUseCase newInstance(ScenarioRepository scenarioRepository) {
    return new ScenarioUseCase(scenarioRepository);
  }
}
