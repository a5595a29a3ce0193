package app.di4;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;

/**
 * A factory for creating {@link ObservableFlag} instances.
 *
 * <p>Each {@link #get()} call delegates to {@link ScenarioModule#provideCommonPresenter()}.
 */
public final class ScenarioPresenterFactory implements javax.inject.Provider<ObservableFlag> {
  /**
   * The module whose provideCommonPresenter() backs every get().
   */
  private final ScenarioModule module;

  public ScenarioPresenterFactory(ScenarioModule module) {
    this.module = module;
  }

  public static ScenarioPresenterFactory create(ScenarioModule module) {
    return new ScenarioPresenterFactory(module);
  }

  /**
   * Proxies {@link ScenarioModule#provideCommonPresenter()}.
   */
  public static ObservableFlag proxyProvideCommonPresenter(ScenarioModule module) {
    // The module returns a new ObservableFlag per call, so two get() calls receive separate flags.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCommonPresenter());
  }

  @Override
  public ObservableFlag get() {
    return proxyProvideCommonPresenter(module);
  }
}
