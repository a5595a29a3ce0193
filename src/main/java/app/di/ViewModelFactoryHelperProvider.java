package app.di;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;

import ig.a_2;

/**
 * Supplies an ObservableFlag from DeepLinkModule, which creates a new instance on each call, so no
 * flag state is kept here.
 */
public final class ViewModelFactoryHelperProvider implements a_2<ObservableFlag> {
    private final DeepLinkModule module;

    public ViewModelFactoryHelperProvider(DeepLinkModule module) {
        this.module = module;
    }

    public static ViewModelFactoryHelperProvider create(DeepLinkModule module) {
        return new ViewModelFactoryHelperProvider(module);
    }

    public static ObservableFlag provideViewModelFactoryHelper(DeepLinkModule module) {
        return if_.b_2.c(module.createViewModelFactoryHelper());
    }

    @Override
    public ObservableFlag get() {
        return provideViewModelFactoryHelper(module);
    }
}
