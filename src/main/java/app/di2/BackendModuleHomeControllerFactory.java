package app.di2;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.home.HomeController;
import com.dorvalin.ralrolor.backend.mobileonboarding.IOnBoardingStepsAPI;

/**
 * The onboarding API comes from its own provider, so whatever that provider returns is what the
 * home controller is built with.
 */
public final class BackendModuleHomeControllerFactory
        implements ig.a_2<HomeController> {
    private final BackendModule module;

    private final ig.a_2<FdClient> clientProvider;

    private final ig.a_2<IOnBoardingStepsAPI> apiProvider;

    public BackendModuleHomeControllerFactory(BackendModule module,
                                              ig.a_2<FdClient> clientProvider, ig.a_2<com.dorvalin.ralrolor.backend.mobileonboarding.IOnBoardingStepsAPI> apiProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public HomeController get() {
        return proxyProvideHomeController(module, clientProvider.get(), apiProvider.get());
    }

    public static BackendModuleHomeControllerFactory create(BackendModule module,
                                                            ig.a_2<FdClient> clientProvider, ig.a_2<IOnBoardingStepsAPI> apiProvider) {
        return new BackendModuleHomeControllerFactory(module, clientProvider, apiProvider);
    }

    public static HomeController proxyProvideHomeController(BackendModule instance,
                                                            FdClient client, IOnBoardingStepsAPI iOnBoardingStepsAPI) {
        return if_.b_2.c(instance.provideHomeController(client, iOnBoardingStepsAPI));
    }
}
