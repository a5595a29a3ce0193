/*
 * Produces a LoginDomainPreference from an Android Context through
 * AppModule.createLoginDomainPreference. The Context is drawn from its provider only when get()
 * runs. The static provideLoginDomainPreference does the same build for callers that already hold
 * a Context.
 */
package app.di;

import android.content.Context;

import com.dorvalin.ralrolor.backend.prelogin.LoginDomainPreference;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class LoginDomainPreferenceFactory implements Provider<LoginDomainPreference> {
    private final AppModule module;
    private final Provider<Context> provider;

    public LoginDomainPreferenceFactory(AppModule module, Provider<Context> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static LoginDomainPreferenceFactory create(AppModule module, Provider<Context> provider) {
        return new LoginDomainPreferenceFactory(module, provider);
    }

    public static LoginDomainPreference provideLoginDomainPreference(AppModule module, Context context) {
        // A null result from the module is rejected with NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.createLoginDomainPreference(context));
    }

    @Override
    public LoginDomainPreference get() {
        return provideLoginDomainPreference(this.module, this.provider.get());
    }
}
