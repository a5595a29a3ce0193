package app.di4;

import app.errors.ActivityComponent;

public final class TicketEditDetailFactory implements javax.inject.Provider<ActivityComponent> {
  private final TicketEditModule module;

  public TicketEditDetailFactory(TicketEditModule module) {
    this.module = module;
  }

  /**
   * Each get() builds a new ActivityComponent, and all of them wrap the one builder held by the
   * module.
   */
  @Override
  public ActivityComponent get() {
    return provideDetail(module);
  }

  public static ActivityComponent provideDetail(TicketEditModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.provideDetail());
  }

  public static TicketEditDetailFactory create(TicketEditModule module) {
    return new TicketEditDetailFactory(module);
  }
}
