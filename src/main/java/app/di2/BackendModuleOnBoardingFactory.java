package app.di2;

import com.dorvalin.ralrolor.backend.mobileonboarding.IOnBoardingStepsAPI;
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingController;

/**
 * The onboarding API is the controller itself, because the module passes it through unchanged.
 */
public final class BackendModuleOnBoardingFactory
        implements ig.a_2<IOnBoardingStepsAPI> {
    private final BackendModule module;

    private final ig.a_2<MobileOnBoardingController> controllerProvider;

    public BackendModuleOnBoardingFactory(BackendModule module,
                                          ig.a_2<MobileOnBoardingController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public IOnBoardingStepsAPI get() {
        return proxyProvideOnBoardingApi(module, controllerProvider.get());
    }

    public static BackendModuleOnBoardingFactory create(BackendModule module,
                                                        ig.a_2<MobileOnBoardingController> controllerProvider) {
        return new BackendModuleOnBoardingFactory(module, controllerProvider);
    }

    public static IOnBoardingStepsAPI proxyProvideOnBoardingApi(BackendModule instance,
                                                                MobileOnBoardingController controller) {
        return if_.b_2.c(instance.provideOnBoardingApi(controller));
    }
}
