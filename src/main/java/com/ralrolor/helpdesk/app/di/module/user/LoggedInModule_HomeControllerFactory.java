/*
 * Supplies HomeController to Dagger by combining the module with two providers, one for FdClient
 * and one for IOnBoardingStepsAPI. The onboarding provider is expected to be backed by the
 * module's onBoardingStepsAPI binding. get() resolves both providers on each call and builds a new
 * HomeControllerImpl through the static homeController().
 */
package com.ralrolor.helpdesk.app.di.module.user;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.home.HomeController;
import com.dorvalin.ralrolor.backend.mobileonboarding.IOnBoardingStepsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInModule_HomeControllerFactory implements Factory<HomeController> {
    private final LoggedInModule module;
    private final Provider<FdClient> clientProvider;
    private final Provider<IOnBoardingStepsAPI> onBoardingStepsAPIProvider;

    public LoggedInModule_HomeControllerFactory(LoggedInModule module,
                                                Provider<FdClient> clientProvider,
                                                Provider<IOnBoardingStepsAPI> onBoardingStepsAPIProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.onBoardingStepsAPIProvider = onBoardingStepsAPIProvider;
    }

    /**
     * Both providers are asked on every call, client first, so any work they do is repeated per
     * get().
     */
    @Override
    public HomeController get() {
        return homeController(module, clientProvider.get(), this.onBoardingStepsAPIProvider.get());
    }

    public static LoggedInModule_HomeControllerFactory create(LoggedInModule module,
                                                              Provider<FdClient> clientProvider,
                                                              Provider<IOnBoardingStepsAPI> onBoardingStepsAPIProvider) {
        return new LoggedInModule_HomeControllerFactory(module, clientProvider, onBoardingStepsAPIProvider);
    }

    /**
     * Adds a NullPointerException check on the module's result; the arguments themselves are
     * passed through unchecked.
     */
    public static HomeController homeController(LoggedInModule instance, FdClient fdClient, IOnBoardingStepsAPI onBoardingStepsAPI) {
        return Preconditions.checkNotNullFromProvides(
                instance.homeController(fdClient, onBoardingStepsAPI));
    }
}
