package app.di;

import com.dorvalin.ralrolor.backend.mobileonboarding.IProfileUpdateAPI;
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingController;

import ig.a_2;

/**
 * Supplies IProfileUpdateAPI by asking ProfileUpdateModule on every get(). Nothing is cached here,
 * so any reuse depends on the module.
 */
public final class ProfileUpdateApiProvider implements a_2<IProfileUpdateAPI> {
    private final ProfileUpdateModule module;
    private final a_2<MobileOnBoardingController> controllerProvider;

    public ProfileUpdateApiProvider(ProfileUpdateModule module, a_2<MobileOnBoardingController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    public static ProfileUpdateApiProvider create(ProfileUpdateModule module, a_2<MobileOnBoardingController> controllerProvider) {
        return new ProfileUpdateApiProvider(module, controllerProvider);
    }

    /**
     * Takes an already resolved controller rather than a provider.
     */
    public static IProfileUpdateAPI provideProfileUpdateApi(ProfileUpdateModule module, MobileOnBoardingController controller) {
        return if_.b_2.c(module.provideProfileUpdateApi(controller));
    }

    @Override
    public IProfileUpdateAPI get() {
        return provideProfileUpdateApi(module, controllerProvider.get());
    }
}
