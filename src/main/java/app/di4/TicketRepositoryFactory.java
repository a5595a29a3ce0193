package app.di4;

import app.errors.ActivityComponent;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Each get() returns a new ActivityComponent from the module. A null one is rejected.
 */
public final class TicketRepositoryFactory implements Provider<ActivityComponent> {

  private final TicketReplyModule module;

  public TicketRepositoryFactory(TicketReplyModule module) {
    this.module = module;
  }

  public static TicketRepositoryFactory create(TicketReplyModule module) {
    return new TicketRepositoryFactory(module);
  }

  public static ActivityComponent provideTicketRepository(
      TicketReplyModule instance) {
    return Preconditions.checkNotNull(instance.createRepository());
  }

  @Override
  public ActivityComponent get() {
    return provideTicketRepository(module);
  }
}
