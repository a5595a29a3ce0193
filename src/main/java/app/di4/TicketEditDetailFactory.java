package app.di4;

import app.errors.ActivityComponent;

public final class TicketEditDetailFactory implements ig.a_2<ActivityComponent> {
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
    return if_.b_2.c(
        instance.provideDetail());
  }

  public static TicketEditDetailFactory create(TicketEditModule module) {
    return new TicketEditDetailFactory(module);
  }
}
