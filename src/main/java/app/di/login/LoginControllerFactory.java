/*
 * Supplies a LoginController by resolving a user store, domain URL store, SSO cookie parser and
 * client from their providers. It passes them to LoginModule.provideLoginController, which
 * constructs a LoginControllerImpl. The static provideLoginController serves callers that already
 * hold the four values, while the instance form defers lookup until get(). If the module returns
 * null, checkNotNull throws NullPointerException.
 */
package app.di.login;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.login.controller.LoginController;
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore;
import com.dorvalin.ralrolor.backend.login.data.UserStore;
import com.dorvalin.ralrolor.backend.login.sso.SsoCookieParser;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginControllerFactory implements Provider<LoginController> {
    private final LoginModule module;

    private final Provider<UserStore> userStoreProvider;

    private final Provider<DomainUrlStore> domainUrlStoreProvider;

    private final Provider<SsoCookieParser> ssoCookieParserProvider;

    private final Provider<FdClient> fdClientProvider;

    public LoginControllerFactory(LoginModule module, Provider<UserStore> userStoreProvider, Provider<DomainUrlStore> domainUrlStoreProvider, Provider<SsoCookieParser> ssoCookieParserProvider, Provider<FdClient> fdClientProvider) {
        this.module = module;
        this.userStoreProvider = userStoreProvider;
        this.domainUrlStoreProvider = domainUrlStoreProvider;
        this.ssoCookieParserProvider = ssoCookieParserProvider;
        this.fdClientProvider = fdClientProvider;
    }

    public static LoginControllerFactory create(LoginModule module, Provider<UserStore> userStoreProvider, Provider<DomainUrlStore> domainUrlStoreProvider, Provider<SsoCookieParser> ssoCookieParserProvider, Provider<FdClient> fdClientProvider) {
        return new LoginControllerFactory(module, userStoreProvider, domainUrlStoreProvider, ssoCookieParserProvider, fdClientProvider);
    }

    public static LoginController provideLoginController(LoginModule module, UserStore userStore, DomainUrlStore domainUrlStore, SsoCookieParser ssoCookieParser, FdClient fdClient) {
        return Preconditions.checkNotNull(module.provideLoginController(userStore, domainUrlStore, ssoCookieParser, fdClient));
    }

    @Override
    public LoginController get() {
        // Every call yields a new LoginControllerImpl, because LoginModule constructs one each
        // time and nothing here caches it. The four providers are asked left to right in argument
        // order.
        return provideLoginController(module, userStoreProvider.get(), domainUrlStoreProvider.get(), ssoCookieParserProvider.get(), fdClientProvider.get());
    }
}
