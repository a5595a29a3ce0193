/*
 * Supplies the MobileSettingsApi by taking a NetworkManager from its provider and passing it to
 * LoginDomainModule.provideLoginDomainApi. get() repeats that lookup and module call every time,
 * and checkNotNull turns a null from the module into a NullPointerException.
 */
package app.di.login;

import com.dorvalin.ralrolor.backend.network.NetworkManager;

import com.ralrolor.helpdesk.presentation.login.MobileSettingsApi;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginRepositoryFactory implements Provider<MobileSettingsApi> {
    private final LoginDomainModule module;

    private final Provider<NetworkManager> networkManagerProvider;

    public LoginRepositoryFactory(LoginDomainModule module, Provider<NetworkManager> networkManagerProvider) {
        this.module = module;
        this.networkManagerProvider = networkManagerProvider;
    }

    public static LoginRepositoryFactory create(LoginDomainModule module, Provider<NetworkManager> networkManagerProvider) {
        return new LoginRepositoryFactory(module, networkManagerProvider);
    }

    /**
     * Static form for callers that already hold a NetworkManager; although the names say
     * repository, the value returned is the MobileSettingsApi.
     */
    public static MobileSettingsApi provideLoginRepository(LoginDomainModule module, NetworkManager networkManager) {
        return Preconditions.checkNotNull(module.provideLoginDomainApi(networkManager));
    }

    @Override
    public MobileSettingsApi get() {
        return provideLoginRepository(module, networkManagerProvider.get());
    }
}
