/*
 * Builds a MobileOnBoardingController around an FdClient by calling
 * AppModule.createMobileOnBoardingController. get() resolves the FdClient lazily and hands off to
 * the static method.
 */
package app.di;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.mobileonboarding.MobileOnBoardingController;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class MobileOnBoardingControllerFactory implements Provider<MobileOnBoardingController> {
    private final AppModule module;
    private final Provider<FdClient> provider;

    public MobileOnBoardingControllerFactory(AppModule module, Provider<FdClient> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static MobileOnBoardingControllerFactory create(AppModule module, Provider<FdClient> provider) {
        return new MobileOnBoardingControllerFactory(module, provider);
    }

    public static MobileOnBoardingController provideMobileOnBoardingController(AppModule module, FdClient fdClient) {
        // Fails fast with NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.createMobileOnBoardingController(fdClient));
    }

    @Override
    public MobileOnBoardingController get() {
        // Looks up the FdClient again on each call; no instance is kept.
        return provideMobileOnBoardingController(this.module, this.provider.get());
    }
}
