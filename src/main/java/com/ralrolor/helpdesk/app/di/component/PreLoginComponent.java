package com.ralrolor.helpdesk.app.di.component;

import app.di.login.ForgotPasswordViewModelModule;
import app.di.login.FreshIdLoginViewModelModule;
import app.di.login.LoginCredentialsViewModelModule;
import app.di.login.LoginDomainModule;
import app.di.login.LoginSsoViewModelModule;
import app.di.login.LoginModule;
import com.ralrolor.helpdesk.ui.FreshIdRedirectionHandlerActivity;
import com.ralrolor.helpdesk.ui.login.ForgotPasswordActivity;
import com.ralrolor.helpdesk.ui.login.LoginCredentialsActivity;
import com.ralrolor.helpdesk.ui.login.LoginDomainActivity;
import com.ralrolor.helpdesk.ui.login.LoginSsoActivity;

/**
 * This is the base subcomponent for the pre login journey in which the
 * {@link android.app.Activity} subcomponents are built
 */
@dagger.Subcomponent(modules = {LoginModule.class})
public interface PreLoginComponent {

    // Each login screen gets its own child of the pre-login graph. LoginModule bindings are
    // shared by all of them, while each screen's module stays separate.
    FreshIdLoginComponent plus(FreshIdLoginViewModelModule freshIdLoginModule);

    LoginSsoComponent plus(LoginSsoViewModelModule module);

    ForgotPasswordComponent plus(ForgotPasswordViewModelModule module);

    LoginCredentialsComponent plus(LoginCredentialsViewModelModule module);

    // The final modifier on this parameter has no effect on callers.
    LoginDomainComponent plus(final LoginDomainModule module);

    // Each nested component injects exactly one activity type. Supporting another screen needs a
    // new inject method or a new component.
    @dagger.Subcomponent(modules = {FreshIdLoginViewModelModule.class})
    interface FreshIdLoginComponent {
        void inject(FreshIdRedirectionHandlerActivity freshIdRedirectActivity);
    }

    @dagger.Subcomponent(modules = {LoginSsoViewModelModule.class})
    interface LoginSsoComponent {
        void inject(LoginSsoActivity loginSsoActivity);
    }

    @dagger.Subcomponent(modules = {ForgotPasswordViewModelModule.class})
    interface ForgotPasswordComponent {
        void inject(ForgotPasswordActivity activity);
    }

    @dagger.Subcomponent(modules = {LoginCredentialsViewModelModule.class})
    interface LoginCredentialsComponent {
        void inject(LoginCredentialsActivity loginCredentialsActivity);
    }

    @dagger.Subcomponent(modules = {LoginDomainModule.class})
    interface LoginDomainComponent {
        void inject(LoginDomainActivity loginDomainActivity);
    }
}
