/*
 * Turns a MobileOnBoardingController into the first-deep-login API by passing it to
 * DeepLinkModule2.provideDeepLinkApi, so this API starts from the same controller type as the
 * activate-email and profile-update APIs.
 */
package app.di;

import com.dorvalin.ralrolor.backend.mobileonboarding.IFistDeepLoginAPI;
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingController;

import javax.inject.Provider;

/**
 * Supplies IFistDeepLoginAPI through DeepLinkModule2's provideDeepLinkApi. The controller is
 * looked up again on each get(), and nothing is cached here.
 */
public final class FirstDeepLoginApiProvider implements Provider<IFistDeepLoginAPI> {
    private final DeepLinkModule2 module;
    private final Provider<MobileOnBoardingController> controllerProvider;

    public FirstDeepLoginApiProvider(DeepLinkModule2 module, Provider<MobileOnBoardingController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    public static FirstDeepLoginApiProvider create(DeepLinkModule2 module, Provider<MobileOnBoardingController> controllerProvider) {
        return new FirstDeepLoginApiProvider(module, controllerProvider);
    }

    /**
     * Throws NullPointerException through checkNotNullFromProvides when the module returns null,
     * so callers of get() never receive a null API.
     */
    public static IFistDeepLoginAPI provideFirstDeepLoginApi(DeepLinkModule2 module, MobileOnBoardingController controller) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideDeepLinkApi(controller));
    }

    @Override
    public IFistDeepLoginAPI get() {
        return provideFirstDeepLoginApi(module, controllerProvider.get());
    }
}
