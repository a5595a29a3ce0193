/*
 * Supplies a ForgotURLDomainRepository on demand by fetching a NetworkManager from its provider
 * and handing it to ForgotUrlModule.provideForgotUrlDomainViewModelFactory, which returns the
 * repository itself. The static method serves callers that already hold a NetworkManager, and
 * checkNotNull rejects a null result with NullPointerException.
 */
package app.di.login;

import com.dorvalin.ralrolor.backend.network.NetworkManager;
import com.dorvalin.ralrolor.backend.prelogin.ForgotURLDomainRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ForgotUrlDomainRepositoryFactory implements Provider<ForgotURLDomainRepository> {
    private final ForgotUrlModule module;

    private final Provider<NetworkManager> networkManagerProvider;

    public ForgotUrlDomainRepositoryFactory(ForgotUrlModule module, Provider<NetworkManager> networkManagerProvider) {
        this.module = module;
        this.networkManagerProvider = networkManagerProvider;
    }

    public static ForgotUrlDomainRepositoryFactory create(ForgotUrlModule module, Provider<NetworkManager> networkManagerProvider) {
        return new ForgotUrlDomainRepositoryFactory(module, networkManagerProvider);
    }

    public static ForgotURLDomainRepository provideForgotUrlDomainRepository(ForgotUrlModule module, NetworkManager networkManager) {
        return Preconditions.checkNotNull(module.provideForgotUrlDomainViewModelFactory(networkManager));
    }

    @Override
    public ForgotURLDomainRepository get() {
        // No caching: each call asks networkManagerProvider again and calls the module again.
        return provideForgotUrlDomainRepository(module, networkManagerProvider.get());
    }
}
