/*
 * Supplies IActivateEmailAPI through ActivateEmailModule rather than EmailActivationModule: each
 * get() resolves a MobileOnBoardingController and passes it to provideActivateEmailApi, and
 * nothing is kept between calls.
 */
package app.di;

import com.dorvalin.ralrolor.backend.mobileonboarding.IActivateEmailAPI;
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingController;

import javax.inject.Provider;

public final class ActivateEmailProvider implements Provider<IActivateEmailAPI> {
    private final ActivateEmailModule module;
    private final Provider<MobileOnBoardingController> controllerProvider;

    public ActivateEmailProvider(ActivateEmailModule module, Provider<MobileOnBoardingController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    public static ActivateEmailProvider create(ActivateEmailModule module, Provider<MobileOnBoardingController> controllerProvider) {
        return new ActivateEmailProvider(module, controllerProvider);
    }

    /**
     * A null from the module makes checkNotNullFromProvides throw NullPointerException, so callers
     * of get() never receive a null API.
     */
    public static IActivateEmailAPI provideActivateEmail(ActivateEmailModule module, MobileOnBoardingController controller) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideActivateEmailApi(controller));
    }

    @Override
    public IActivateEmailAPI get() {
        return provideActivateEmail(module, controllerProvider.get());
    }
}
