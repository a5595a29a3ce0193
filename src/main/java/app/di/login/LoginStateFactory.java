/*
 * Supplies a LoginValidator through LoginModule.provideLoginState, which constructs a new one on
 * each call. get() caches nothing, so every caller gets its own validator instance, and
 * checkNotNull guards the module's result.
 */
package app.di.login;

import com.ralrolor.helpdesk.presentation.login.LoginValidator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginStateFactory implements Provider<LoginValidator> {
    private final LoginModule module;

    public LoginStateFactory(LoginModule module) {
        this.module = module;
    }

    public static LoginStateFactory create(LoginModule module) {
        return new LoginStateFactory(module);
    }

    public static LoginValidator provideLoginState(LoginModule module) {
        return Preconditions.checkNotNull(module.provideLoginState());
    }

    @Override
    public LoginValidator get() {
        return provideLoginState(module);
    }
}
