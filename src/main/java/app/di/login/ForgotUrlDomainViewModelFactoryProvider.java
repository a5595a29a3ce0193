/*
 * Turns a ForgotURLDomainUseCase into a ViewModelProvider.Factory through
 * ForgotUrlModule.provideForgotUrlViewModelFactory and exposes that factory as a javax.inject
 * Provider. Callers that already hold a use case can use the static method on its own. get() is
 * the deferred path, which first asks the use-case provider.
 */
package app.di.login;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.prelogin.ForgotURLDomainUseCase;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ForgotUrlDomainViewModelFactoryProvider implements Provider<ViewModelProvider.Factory> {
    private final ForgotUrlModule module;

    private final Provider<ForgotURLDomainUseCase> forgotUrlDomainUseCaseProvider;

    public ForgotUrlDomainViewModelFactoryProvider(ForgotUrlModule module, Provider<ForgotURLDomainUseCase> forgotUrlDomainUseCaseProvider) {
        this.module = module;
        this.forgotUrlDomainUseCaseProvider = forgotUrlDomainUseCaseProvider;
    }

    public static ForgotUrlDomainViewModelFactoryProvider create(ForgotUrlModule module, Provider<ForgotURLDomainUseCase> forgotUrlDomainUseCaseProvider) {
        return new ForgotUrlDomainViewModelFactoryProvider(module, forgotUrlDomainUseCaseProvider);
    }

    public static ViewModelProvider.Factory provideForgotUrlDomainViewModelFactory(ForgotUrlModule module, ForgotURLDomainUseCase forgotUrlDomainUseCase) {
        return Preconditions.checkNotNull(module.provideForgotUrlViewModelFactory(forgotUrlDomainUseCase));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Each call resolves the use case again and calls the module again; if the module returns
        // null, checkNotNull throws NullPointerException.
        return provideForgotUrlDomainViewModelFactory(module, forgotUrlDomainUseCaseProvider.get());
    }
}
