/*
 * Exposes the module's onBoardingStepsAPI binding as a Dagger Factory. get() fetches a
 * MobileOnBoardingController from its provider and hands it to the module, which returns that same
 * object typed as IOnBoardingStepsAPI.
 */
package com.ralrolor.helpdesk.app.di.module.user;

import com.dorvalin.ralrolor.backend.mobileonboarding.IOnBoardingStepsAPI;
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInModule_OnBoardingStepsAPIFactory implements Factory<IOnBoardingStepsAPI> {
    private final LoggedInModule module;
    private final Provider<MobileOnBoardingController> controllerProvider;

    public LoggedInModule_OnBoardingStepsAPIFactory(LoggedInModule module,
                                                    Provider<MobileOnBoardingController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    /**
     * The result is whatever controller the provider gives for this call; whether repeated calls
     * share one depends on how that provider is scoped.
     */
    @Override
    public IOnBoardingStepsAPI get() {
        return onBoardingStepsAPI(module, controllerProvider.get());
    }

    public static LoggedInModule_OnBoardingStepsAPIFactory create(LoggedInModule module,
                                                                  Provider<MobileOnBoardingController> controllerProvider) {
        return new LoggedInModule_OnBoardingStepsAPIFactory(module, controllerProvider);
    }

    /**
     * Throws NullPointerException only if the module returns null, which happens when the
     * controller passed in is null.
     */
    public static IOnBoardingStepsAPI onBoardingStepsAPI(LoggedInModule instance,
                                                         MobileOnBoardingController mobileOnBoardingController) {
        return Preconditions.checkNotNullFromProvides(
                instance.onBoardingStepsAPI(mobileOnBoardingController));
    }
}
