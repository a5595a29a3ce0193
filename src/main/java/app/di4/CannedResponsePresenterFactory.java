/*
 * Turns the module's createPresenter into a Provider: the constructor or create stores the module,
 * and get() goes through provideInstance, which calls createPresenter and null-checks the result.
 */
package app.di4;

import com.bralelio.errors.ErrorUiState;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ErrorUiState from createPresenter. Each get() yields a new instance wrapping
 * the module's single callback.
 */
public final class CannedResponsePresenterFactory implements Provider<ErrorUiState> {
    private final CannedResponseModule2 module;

    public CannedResponsePresenterFactory(CannedResponseModule2 cannedResponseModule) {
        this.module = cannedResponseModule;
    }

    public static CannedResponsePresenterFactory create(CannedResponseModule2 cannedResponseModule) {
        return new CannedResponsePresenterFactory(cannedResponseModule);
    }

    public static ErrorUiState provideInstance(CannedResponseModule2 cannedResponseModule) {
        // A null from createPresenter raises a NullPointerException here instead of reaching the
        // caller.
        return Preconditions.checkNotNull(cannedResponseModule.createPresenter());
    }

    @Override
    public ErrorUiState get() {
        return provideInstance(module);
    }
}
