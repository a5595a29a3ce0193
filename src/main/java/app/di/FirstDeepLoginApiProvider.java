package app.di;

import com.dorvalin.ralrolor.backend.mobileonboarding.IFistDeepLoginAPI;
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingController;

import ig.a_2;

/**
 * Supplies IFistDeepLoginAPI through DynamicLinkModule's provideDeepLinkApi. The controller is
 * looked up again on each get(), and nothing is cached here.
 */
public final class FirstDeepLoginApiProvider implements a_2<IFistDeepLoginAPI> {
    private final DynamicLinkModule module;
    private final a_2<MobileOnBoardingController> controllerProvider;

    public FirstDeepLoginApiProvider(DynamicLinkModule module, a_2<MobileOnBoardingController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    public static FirstDeepLoginApiProvider create(DynamicLinkModule module, a_2<MobileOnBoardingController> controllerProvider) {
        return new FirstDeepLoginApiProvider(module, controllerProvider);
    }

    public static IFistDeepLoginAPI provideFirstDeepLoginApi(DynamicLinkModule module, MobileOnBoardingController controller) {
        return if_.b_2.c(module.provideDeepLinkApi(controller));
    }

    @Override
    public IFistDeepLoginAPI get() {
        return provideFirstDeepLoginApi(module, controllerProvider.get());
    }
}
