package app.di;

import com.dorvalin.ralrolor.backend.mobileonboarding.IActivateEmailAPI;
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingController;

import ig.a_2;

/**
 * Supplies IActivateEmailAPI by asking EmailActivationModule on every get(). Nothing is cached
 * here, so whether instances are reused depends only on what the module returns.
 */
public final class ActivateEmailApiProvider implements a_2<IActivateEmailAPI> {
    private final EmailActivationModule module;
    private final a_2<MobileOnBoardingController> controllerProvider;

    public ActivateEmailApiProvider(EmailActivationModule module, a_2<MobileOnBoardingController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    public static ActivateEmailApiProvider create(EmailActivationModule module, a_2<MobileOnBoardingController> controllerProvider) {
        return new ActivateEmailApiProvider(module, controllerProvider);
    }

    /**
     * Takes an already resolved controller rather than a provider.
     */
    public static IActivateEmailAPI provideActivateEmailApi(EmailActivationModule module, MobileOnBoardingController controller) {
        return if_.b_2.c(module.provideEmailActivationApi(controller));
    }

    @Override
    public IActivateEmailAPI get() {
        return provideActivateEmailApi(module, controllerProvider.get());
    }
}
