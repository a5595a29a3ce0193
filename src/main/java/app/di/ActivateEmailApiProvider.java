/*
 * Supplies IActivateEmailAPI on demand: get() first resolves a MobileOnBoardingController from its
 * upstream provider, then hands it to EmailActivationModule.provideEmailActivationApi and rejects
 * a null result. No instance is cached, so every get() asks both the controller provider and the
 * module again.
 */
package app.di;

import com.dorvalin.ralrolor.backend.mobileonboarding.IActivateEmailAPI;
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingController;

import javax.inject.Provider;

public final class ActivateEmailApiProvider implements Provider<IActivateEmailAPI> {
    private final EmailActivationModule module;
    private final Provider<MobileOnBoardingController> controllerProvider;

    public ActivateEmailApiProvider(EmailActivationModule module, Provider<MobileOnBoardingController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    public static ActivateEmailApiProvider create(EmailActivationModule module, Provider<MobileOnBoardingController> controllerProvider) {
        return new ActivateEmailApiProvider(module, controllerProvider);
    }

    /**
     * Static path that works without a provider instance; checkNotNullFromProvides throws
     * NullPointerException when the module returns null instead of passing the null on.
     */
    public static IActivateEmailAPI provideActivateEmailApi(EmailActivationModule module, MobileOnBoardingController controller) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideEmailActivationApi(controller));
    }

    @Override
    public IActivateEmailAPI get() {
        return provideActivateEmailApi(module, controllerProvider.get());
    }
}
