/*
 * Exposes SolutionArticleModule.createPresenter as a Provider. The module passed to the
 * constructor or to create is the only state, and get() routes through the static provideInstance.
 */
package app.di4;

import com.bralelio.errors.ErrorUiState;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ErrorUiState from createPresenter. Each get() yields a new instance wrapping
 * the module's single callback.
 */
public final class SolutionArticlePresenterFactory implements Provider<ErrorUiState> {
    private final SolutionArticleModule module;

    public SolutionArticlePresenterFactory(SolutionArticleModule solutionArticleModule) {
        this.module = solutionArticleModule;
    }

    public static SolutionArticlePresenterFactory create(SolutionArticleModule solutionArticleModule) {
        return new SolutionArticlePresenterFactory(solutionArticleModule);
    }

    public static ErrorUiState provideInstance(SolutionArticleModule solutionArticleModule) {
        // A null from createPresenter throws a NullPointerException here rather than reaching the
        // caller.
        return Preconditions.checkNotNull(solutionArticleModule.createPresenter());
    }

    @Override
    public ErrorUiState get() {
        return provideInstance(module);
    }
}
