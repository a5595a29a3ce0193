package app.di;

import app.errors.ActivityComponent;

import javax.inject.Provider;

/**
 * Supplies the ActivityComponent from DeepLinkModule. Each get() wraps the module's stored handler
 * in a new instance.
 */
public final class NavigatorProvider implements Provider<ActivityComponent> {
    private final DeepLinkModule module;

    public NavigatorProvider(DeepLinkModule module) {
        this.module = module;
    }

    public static NavigatorProvider create(DeepLinkModule module) {
        return new NavigatorProvider(module);
    }

    public static ActivityComponent provideNavigator(DeepLinkModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.createNavigator());
    }

    @Override
    public ActivityComponent get() {
        return provideNavigator(module);
    }
}
