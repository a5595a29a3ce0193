package app.di;

import com.bralelio.errors.ErrorUiState;

import javax.inject.Provider;

/**
 * Supplies the ErrorUiState from DeepLinkModule. Each get() wraps the module's stored handler
 * in a new instance.
 */
public final class NavigatorProvider implements Provider<ErrorUiState> {
    private final DeepLinkModule module;

    public NavigatorProvider(DeepLinkModule module) {
        this.module = module;
    }

    public static NavigatorProvider create(DeepLinkModule module) {
        return new NavigatorProvider(module);
    }

    public static ErrorUiState provideNavigator(DeepLinkModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.createNavigator());
    }

    @Override
    public ErrorUiState get() {
        return provideNavigator(module);
    }
}
