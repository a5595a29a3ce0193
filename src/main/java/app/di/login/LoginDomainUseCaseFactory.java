/*
 * Supplies a LoginDomainRepository by taking a MobileSettingsApi from its provider and passing it
 * to LoginDomainModule.provideLoginDomainRepository. A null result is rejected with
 * NullPointerException, and get() repeats the provider lookup and the module call every time.
 */
package app.di.login;

import com.ralrolor.helpdesk.presentation.login.MobileSettingsApi;
import com.ralrolor.helpdesk.presentation.loginDomain.LoginDomainRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginDomainUseCaseFactory implements Provider<LoginDomainRepository> {
    private final LoginDomainModule module;

    /**
     * Despite its name, this provider yields the MobileSettingsApi that the module turns into the
     * repository.
     */
    private final Provider<MobileSettingsApi> loginRepositoryProvider;

    public LoginDomainUseCaseFactory(LoginDomainModule module, Provider<MobileSettingsApi> loginRepositoryProvider) {
        this.module = module;
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    public static LoginDomainUseCaseFactory create(LoginDomainModule module, Provider<MobileSettingsApi> loginRepositoryProvider) {
        return new LoginDomainUseCaseFactory(module, loginRepositoryProvider);
    }

    public static LoginDomainRepository provideLoginDomainUseCase(LoginDomainModule module, MobileSettingsApi mobileSettingsApi) {
        return Preconditions.checkNotNull(module.provideLoginDomainRepository(mobileSettingsApi));
    }

    @Override
    public LoginDomainRepository get() {
        return provideLoginDomainUseCase(module, loginRepositoryProvider.get());
    }
}
