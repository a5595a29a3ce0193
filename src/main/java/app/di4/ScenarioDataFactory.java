package app.di4;

import app.settings.ScenarioPickerState;

/**
 * A factory for creating {@link ScenarioPickerState} instances.
 *
 * <p>Each {@link #get()} call delegates to {@link ScenarioModule#provideScenarioData()}.
 */
public final class ScenarioDataFactory implements javax.inject.Provider<ScenarioPickerState> {
  /**
   * The module whose provideScenarioData() backs every get().
   */
  private final ScenarioModule module;

  public ScenarioDataFactory(ScenarioModule module) {
    this.module = module;
  }

  public static ScenarioDataFactory create(ScenarioModule module) {
    return new ScenarioDataFactory(module);
  }

  /**
   * Proxies {@link ScenarioModule#provideScenarioData()}.
   */
  public static ScenarioPickerState proxyProvideScenarioData(ScenarioModule module) {
    // provideScenarioData builds a new ScenarioPickerState per call, so get() results share no
    // state.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideScenarioData());
  }

  @Override
  public ScenarioPickerState get() {
    return proxyProvideScenarioData(module);
  }
}
