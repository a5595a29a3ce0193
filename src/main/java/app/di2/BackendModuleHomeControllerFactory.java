/*
 * Creates a HomeController on each get() by pulling an FdClient and an onboarding API from its two
 * providers and passing them to BackendModule.provideHomeController. The providers are consulted
 * lazily inside get(), client first and then API. The result is not cached, so repeated calls give
 * distinct controllers.
 */
package app.di2;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.home.HomeController;
import com.dorvalin.ralrolor.backend.mobileonboarding.IOnBoardingStepsAPI;

public final class BackendModuleHomeControllerFactory
        implements javax.inject.Provider<HomeController> {
    private final BackendModule module;

    private final javax.inject.Provider<FdClient> clientProvider;

    /**
     * Supplies the onboarding API argument; its type matches what
     * BackendModule.provideOnBoardingApi returns.
     */
    private final javax.inject.Provider<IOnBoardingStepsAPI> apiProvider;

    public BackendModuleHomeControllerFactory(BackendModule module,
                                              javax.inject.Provider<FdClient> clientProvider, javax.inject.Provider<com.dorvalin.ralrolor.backend.mobileonboarding.IOnBoardingStepsAPI> apiProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public HomeController get() {
        return proxyProvideHomeController(module, clientProvider.get(), apiProvider.get());
    }

    public static BackendModuleHomeControllerFactory create(BackendModule module,
                                                            javax.inject.Provider<FdClient> clientProvider, javax.inject.Provider<IOnBoardingStepsAPI> apiProvider) {
        return new BackendModuleHomeControllerFactory(module, clientProvider, apiProvider);
    }

    /**
     * Null-checks the controller the module builds; checkNotNullFromProvides throws
     * NullPointerException on null.
     */
    public static HomeController proxyProvideHomeController(BackendModule instance,
                                                            FdClient client, IOnBoardingStepsAPI iOnBoardingStepsAPI) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideHomeController(client, iOnBoardingStepsAPI));
    }
}
