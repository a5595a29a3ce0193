/*
 * Turns a MobileOnBoardingController provider into an IOnBoardingStepsAPI provider. get() pulls a
 * controller, and BackendModule.provideOnBoardingApi returns that same object under the interface
 * type. Whether get() yields one shared object or a new one each time depends entirely on
 * controllerProvider.
 */
package app.di2;

import com.dorvalin.ralrolor.backend.mobileonboarding.IOnBoardingStepsAPI;
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingController;

public final class BackendModuleOnBoardingFactory
        implements javax.inject.Provider<IOnBoardingStepsAPI> {
    private final BackendModule module;

    private final javax.inject.Provider<MobileOnBoardingController> controllerProvider;

    public BackendModuleOnBoardingFactory(BackendModule module,
                                          javax.inject.Provider<MobileOnBoardingController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public IOnBoardingStepsAPI get() {
        return proxyProvideOnBoardingApi(module, controllerProvider.get());
    }

    public static BackendModuleOnBoardingFactory create(BackendModule module,
                                                        javax.inject.Provider<MobileOnBoardingController> controllerProvider) {
        return new BackendModuleOnBoardingFactory(module, controllerProvider);
    }

    /**
     * If controllerProvider returns null, the module passes it through and
     * checkNotNullFromProvides throws NullPointerException.
     */
    public static IOnBoardingStepsAPI proxyProvideOnBoardingApi(BackendModule instance,
                                                                MobileOnBoardingController controller) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideOnBoardingApi(controller));
    }
}
