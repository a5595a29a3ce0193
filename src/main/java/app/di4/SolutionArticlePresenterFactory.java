package app.di4;

import app.errors.ActivityComponent;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ActivityComponent from createPresenter. Each get() yields a new instance wrapping
 * the module's single callback.
 */
public final class SolutionArticlePresenterFactory implements Provider<ActivityComponent> {
    private final SolutionArticleModule module;

    public SolutionArticlePresenterFactory(SolutionArticleModule solutionArticleModule) {
        this.module = solutionArticleModule;
    }

    public static SolutionArticlePresenterFactory create(SolutionArticleModule solutionArticleModule) {
        return new SolutionArticlePresenterFactory(solutionArticleModule);
    }

    public static ActivityComponent provideInstance(SolutionArticleModule solutionArticleModule) {
        return Preconditions.checkNotNull(solutionArticleModule.createPresenter());
    }

    @Override
    public ActivityComponent get() {
        return provideInstance(module);
    }
}
