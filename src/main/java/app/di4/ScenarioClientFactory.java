package app.di4;

import com.bralelio.errors.ErrorUiState;

/**
 * A factory for creating {@link ErrorUiState} instances.
 *
 * <p>Each {@link #get()} call delegates to {@link ScenarioModule#provideScenarioClient()}.
 */
public final class ScenarioClientFactory implements javax.inject.Provider<ErrorUiState> {
    /**
     * The module whose provideScenarioClient() backs every get().
     */
    private final ScenarioModule module;

    public ScenarioClientFactory(ScenarioModule module) {
        this.module = module;
    }



    public static ScenarioClientFactory create(ScenarioModule module) {
        return new ScenarioClientFactory(module);
    }

    /**
     * Proxies {@link ScenarioModule#provideScenarioClient()}.
     */
    public static ErrorUiState proxyProvideScenarioClient(ScenarioModule module) {
        // The module is called anew each time, so every get() yields a separate ErrorUiState
        // around the same clientFactory.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideScenarioClient());
    }

    @Override
    public ErrorUiState get() {
        return proxyProvideScenarioClient(module);
    }
}
