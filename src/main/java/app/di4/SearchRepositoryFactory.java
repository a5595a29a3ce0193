package app.di4;

import app.errors.ActivityComponent;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Calls provideDetail on every get() with no caching. checkNotNull rejects a null result from the
 * module.
 */
public final class SearchRepositoryFactory implements Provider<ActivityComponent> {

  private final TicketResponseModule module;

  public SearchRepositoryFactory(TicketResponseModule module) {
    this.module = module;
  }

  public static SearchRepositoryFactory create(TicketResponseModule module) {
    return new SearchRepositoryFactory(module);
  }

  public static ActivityComponent provideSearchRepository(
      TicketResponseModule instance) {
    return Preconditions.checkNotNull(instance.provideDetail());
  }

  @Override
  public ActivityComponent get() {
    return provideSearchRepository(module);
  }
}
