package app.di4;

import app.errors.ActivityComponent;

/**
 * A factory for creating {@link ActivityComponent} instances.
 *
 * <p>Each {@link #get()} call delegates to {@link ScenarioModule#provideScenarioClient()}.
 */
public final class ScenarioClientFactory implements javax.inject.Provider<ActivityComponent> {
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
    public static ActivityComponent proxyProvideScenarioClient(ScenarioModule module) {
        // The module is called anew each time, so every get() yields a separate ActivityComponent
        // around the same clientFactory.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideScenarioClient());
    }

    @Override
    public ActivityComponent get() {
        return proxyProvideScenarioClient(module);
    }
}
