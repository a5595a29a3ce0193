/*
 * Adapts CannedResponseModule to javax.inject's Provider for ErrorUiState. get() and the static
 * provideArticleRepository share one path, so callers holding only the module get the same checked
 * result.
 */
package app.di4;

import com.bralelio.errors.ErrorUiState;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Takes its value from CannedResponseModule.createRepository, a new ErrorUiState per get(). A
 * null one is rejected.
 */
public final class ArticleRepositoryFactory implements Provider<ErrorUiState> {

  /**
   * Fixed at construction; every get() goes to this one module and its retry handler.
   */
  private final CannedResponseModule module;

  public ArticleRepositoryFactory(CannedResponseModule module) {
    this.module = module;
  }

  public static ArticleRepositoryFactory create(CannedResponseModule module) {
    return new ArticleRepositoryFactory(module);
  }

  public static ErrorUiState provideArticleRepository(
        CannedResponseModule instance) {
    return Preconditions.checkNotNull(instance.createRepository());
  }

  @Override
  public ErrorUiState get() {
    return provideArticleRepository(module);
  }
}
