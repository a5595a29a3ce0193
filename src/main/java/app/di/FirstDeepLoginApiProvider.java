package app.di;

import com.dorvalin.ralrolor.backend.mobileonboarding.IFistDeepLoginAPI;
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingController;

import javax.inject.Provider;

/**
 * Supplies IFistDeepLoginAPI through DynamicLinkModule's provideDeepLinkApi. The controller is
 * looked up again on each get(), and nothing is cached here.
 */
public final class FirstDeepLoginApiProvider implements Provider<IFistDeepLoginAPI> {
    private final DynamicLinkModule module;
    private final Provider<MobileOnBoardingController> controllerProvider;

    public FirstDeepLoginApiProvider(DynamicLinkModule module, Provider<MobileOnBoardingController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    public static FirstDeepLoginApiProvider create(DynamicLinkModule module, Provider<MobileOnBoardingController> controllerProvider) {
        return new FirstDeepLoginApiProvider(module, controllerProvider);
    }

    public static IFistDeepLoginAPI provideFirstDeepLoginApi(DynamicLinkModule module, MobileOnBoardingController controller) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideDeepLinkApi(controller));
    }

    @Override
    public IFistDeepLoginAPI get() {
        return provideFirstDeepLoginApi(module, controllerProvider.get());
    }
}
