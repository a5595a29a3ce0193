/*
 * Creates the login layer's objects with a plain new on every call and keeps no state, so any
 * sharing must be arranged by the caller. The controller is built from the user and domain stores
 * plus a cookie parser, which this same module can also produce. The validator needs no inputs.
 */
package app.di.login;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.login.controller.LoginController;
import com.dorvalin.ralrolor.backend.login.controller.LoginControllerImpl;
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore;
import com.dorvalin.ralrolor.backend.login.data.UserStore;
import com.dorvalin.ralrolor.backend.login.sso.SsoCookieParser;

import com.ralrolor.helpdesk.presentation.login.LoginValidator;

public class LoginModule {

    SsoCookieParser provideSsoCookieParser() {
        return new SsoCookieParser();
    }

    // fdClient is accepted but not passed to the controller.
    LoginController provideLoginController(UserStore userStore, DomainUrlStore domainUrlStore,
                                           SsoCookieParser ssoCookieParser, FdClient fdClient) {
        return new LoginControllerImpl(userStore, domainUrlStore, ssoCookieParser);
    }

    LoginValidator provideLoginState() {
        return new LoginValidator();
    }


}
