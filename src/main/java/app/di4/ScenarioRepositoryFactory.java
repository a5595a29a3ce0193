/*
 * Provides ScenarioRepository instances by asking apiProvider for a ScenarioApi and handing it to
 * ScenarioModule, which wraps it in a new ScenarioRepositoryImpl each time.
 */
package app.di4;

import com.dorvalin.ralrolor.backend.scenario.ScenarioApi;
import com.dorvalin.ralrolor.backend.scenario.ScenarioRepository;

/**
 * A factory for creating {@link ScenarioRepository} instances.
 *
 * <p>Each {@link #get()} call delegates to
 * {@link ScenarioModule#provideScenarioRepository(ScenarioApi)}.
 */
public final class ScenarioRepositoryFactory implements javax.inject.Provider<ScenarioRepository> {
  private final ScenarioModule module;

  private final javax.inject.Provider<ScenarioApi> apiProvider;

  public ScenarioRepositoryFactory(ScenarioModule module, javax.inject.Provider<ScenarioApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  public static ScenarioRepositoryFactory create(ScenarioModule module,
      javax.inject.Provider<ScenarioApi> apiProvider) {
    return new ScenarioRepositoryFactory(module, apiProvider);
  }

  /**
   * Proxies {@link ScenarioModule#provideScenarioRepository(ScenarioApi)}.
   */
  public static ScenarioRepository proxyProvideScenarioRepository(ScenarioModule module,
      ScenarioApi api) {
    // A null repository from the module makes checkNotNullFromProvides throw a
    // NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideScenarioRepository(api));
  }

  @Override
  public ScenarioRepository get() {
    // The ScenarioApi is requested anew on each call, so two get() calls give two repositories,
    // each built around whatever api the provider returned then.
    return proxyProvideScenarioRepository(module, apiProvider.get());
  }
}
