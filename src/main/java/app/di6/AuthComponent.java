/*
 * Declares how five activities get their dependencies. For each one, a factory method takes that
 * screen's module object and returns a one-method injector interface. The screen builds its
 * module, calls the factory, then passes itself to inject on the returned injector, so inject can
 * only follow the factory call.
 */
package app.di6;

import app.di.login.ForgotPasswordViewModelModule;
import app.di.login.FreshIdLoginViewModelModule;
import app.di.login.LoginCredentialsViewModelModule;
import app.di.login.LoginDomainModule;
import app.di.login.LoginSsoViewModelModule;

import com.ralrolor.helpdesk.ui.FreshIdRedirectionHandlerActivity;
import com.ralrolor.helpdesk.ui.login.ForgotPasswordActivity;
import com.ralrolor.helpdesk.ui.login.LoginCredentialsActivity;
import com.ralrolor.helpdesk.ui.login.LoginDomainActivity;
import com.ralrolor.helpdesk.ui.login.LoginSsoActivity;

public interface AuthComponent {

    /**
     * Only the domain screen takes LoginDomainModule; each of the other four factories takes a
     * view-model module.
     */
    LoginDomainActivityInjector loginDomainComponent(LoginDomainModule domainModule);

    interface LoginDomainActivityInjector {
        void inject(LoginDomainActivity activity);
    }

    ForgotPasswordActivityInjector forgotPasswordComponent(ForgotPasswordViewModelModule forgotPasswordViewModelModule);

    interface ForgotPasswordActivityInjector {
        void inject(ForgotPasswordActivity activity);
    }

    LoginCredentialsActivityInjector loginCredentialsComponent(LoginCredentialsViewModelModule loginCredentialsViewModelModule);

    interface LoginCredentialsActivityInjector {
        void inject(LoginCredentialsActivity activity);
    }

    /**
     * The redirection handler sits outside the ui.login package, yet it is wired here with the
     * FreshId login view-model module.
     */
    FreshIdRedirectionHandlerActivityInjector freshIdRedirectionComponent(FreshIdLoginViewModelModule freshIdLoginViewModelModule);

    interface FreshIdRedirectionHandlerActivityInjector {
        void inject(FreshIdRedirectionHandlerActivity activity);
    }

    LoginSsoActivityInjector loginSsoComponent(LoginSsoViewModelModule loginSsoViewModelModule);

    interface LoginSsoActivityInjector {
        void inject(LoginSsoActivity activity);
    }
}
