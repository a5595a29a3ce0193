/*
 * Supplies IProfileUpdateAPI by resolving a MobileOnBoardingController and passing it to
 * ProfileUpdateModule.provideProfileUpdateApi. The controller is looked up on every get(), and a
 * null API from the module raises NullPointerException rather than being returned.
 */
package app.di;

import com.dorvalin.ralrolor.backend.mobileonboarding.IProfileUpdateAPI;
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingController;

import javax.inject.Provider;

public final class ProfileUpdateApiProvider implements Provider<IProfileUpdateAPI> {
    private final ProfileUpdateModule module;
    private final Provider<MobileOnBoardingController> controllerProvider;

    public ProfileUpdateApiProvider(ProfileUpdateModule module, Provider<MobileOnBoardingController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    public static ProfileUpdateApiProvider create(ProfileUpdateModule module, Provider<MobileOnBoardingController> controllerProvider) {
        return new ProfileUpdateApiProvider(module, controllerProvider);
    }

    /**
     * Static form lets callers that already hold a controller build the API without a Provider.
     */
    public static IProfileUpdateAPI provideProfileUpdateApi(ProfileUpdateModule module, MobileOnBoardingController controller) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideProfileUpdateApi(controller));
    }

    @Override
    public IProfileUpdateAPI get() {
        return provideProfileUpdateApi(module, controllerProvider.get());
    }
}
