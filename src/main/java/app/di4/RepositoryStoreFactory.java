package app.di4;

import app.errors.ActivityComponent;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider that calls ChildTicketModule.createStore on every get() and returns its
 * ActivityComponent.
 */
public final class RepositoryStoreFactory implements Provider<ActivityComponent> {
  private final ChildTicketModule module;

  public RepositoryStoreFactory(ChildTicketModule module) {
    this.module = module;
  }

  @Override
  public ActivityComponent get() {
    return provideStore(module);
  }

  public static RepositoryStoreFactory create(ChildTicketModule module) {
    return new RepositoryStoreFactory(module);
  }

  public static ActivityComponent provideStore(ChildTicketModule instance) {
    return Preconditions.checkNotNull(instance.createStore());
  }
}
