package app.di4;

import app.errors.ActivityComponent;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Takes its value from CannedResponseModule.createRepository, a new ActivityComponent per get(). A
 * null one is rejected.
 */
public final class ArticleRepositoryFactory implements Provider<ActivityComponent> {

  private final CannedResponseModule module;

  public ArticleRepositoryFactory(CannedResponseModule module) {
    this.module = module;
  }

  public static ArticleRepositoryFactory create(CannedResponseModule module) {
    return new ArticleRepositoryFactory(module);
  }

  public static ActivityComponent provideArticleRepository(
        CannedResponseModule instance) {
    return Preconditions.checkNotNull(instance.createRepository());
  }

  @Override
  public ActivityComponent get() {
    return provideArticleRepository(module);
  }
}
