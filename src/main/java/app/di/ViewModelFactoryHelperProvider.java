/*
 * Supplies an ObservableFlag from DeepLinkModule.createViewModelFactoryHelper, which constructs a
 * new one per call, so every get() returns a separate instance and throws NullPointerException if
 * the module returns null.
 */
package app.di;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;

import javax.inject.Provider;

public final class ViewModelFactoryHelperProvider implements Provider<ObservableFlag> {
    private final DeepLinkModule module;

    public ViewModelFactoryHelperProvider(DeepLinkModule module) {
        this.module = module;
    }

    public static ViewModelFactoryHelperProvider create(DeepLinkModule module) {
        return new ViewModelFactoryHelperProvider(module);
    }

    public static ObservableFlag provideViewModelFactoryHelper(DeepLinkModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.createViewModelFactoryHelper());
    }

    @Override
    public ObservableFlag get() {
        return provideViewModelFactoryHelper(module);
    }
}
