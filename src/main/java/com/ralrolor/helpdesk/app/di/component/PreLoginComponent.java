package com.ralrolor.helpdesk.app.di.component;

import com.ralrolor.helpdesk.app.di.module.login.ForgotPasswordModule;
import com.ralrolor.helpdesk.app.di.module.login.FreshIdLoginModule;
import com.ralrolor.helpdesk.app.di.module.login.LoginCredentialsModule;
import com.ralrolor.helpdesk.app.di.module.login.LoginDomainModule;
import com.ralrolor.helpdesk.app.di.module.login.LoginSsoModule;
import com.ralrolor.helpdesk.app.di.module.login.PreLoginModule;
import com.ralrolor.helpdesk.ui.FreshIdRedirectionHandlerActivity;
import com.ralrolor.helpdesk.ui.login.ForgotPasswordActivity;
import com.ralrolor.helpdesk.ui.login.LoginCredentialsActivity;
import com.ralrolor.helpdesk.ui.login.LoginDomainActivity;
import com.ralrolor.helpdesk.ui.login.LoginSsoActivity;

/**
 * This is the base subcomponent for the pre login journey in which the
 * {@link android.app.Activity} subcomponents are built
 */
@dagger.Subcomponent(modules = {PreLoginModule.class})
public interface PreLoginComponent {

    // Each login screen gets its own child of the pre-login graph. PreLoginModule bindings are
    // shared by all of them, while each screen's module stays separate.
    FreshIdLoginComponent plus(FreshIdLoginModule freshIdLoginModule);

    LoginSsoComponent plus(LoginSsoModule module);

    ForgotPasswordComponent plus(ForgotPasswordModule module);

    LoginCredentialsComponent plus(LoginCredentialsModule module);

    // The final modifier on this parameter has no effect on callers.
    LoginDomainComponent plus(final LoginDomainModule module);

    // Each nested component injects exactly one activity type. Supporting another screen needs a
    // new inject method or a new component.
    @dagger.Subcomponent(modules = {FreshIdLoginModule.class})
    interface FreshIdLoginComponent {
        void inject(FreshIdRedirectionHandlerActivity freshIdRedirectActivity);
    }

    @dagger.Subcomponent(modules = {LoginSsoModule.class})
    interface LoginSsoComponent {
        void inject(LoginSsoActivity loginSsoActivity);
    }

    @dagger.Subcomponent(modules = {ForgotPasswordModule.class})
    interface ForgotPasswordComponent {
        void inject(ForgotPasswordActivity activity);
    }

    @dagger.Subcomponent(modules = {LoginCredentialsModule.class})
    interface LoginCredentialsComponent {
        void inject(LoginCredentialsActivity loginCredentialsActivity);
    }

    @dagger.Subcomponent(modules = {LoginDomainModule.class})
    interface LoginDomainComponent {
        void inject(LoginDomainActivity loginDomainActivity);
    }
}
