package app.di4;

import app.errors.ActivityComponent;

public final class TicketAttachmentDetailFactory implements javax.inject.Provider<ActivityComponent> {
  private final TicketAttachmentModule module;

  public TicketAttachmentDetailFactory(TicketAttachmentModule module) {
    this.module = module;
  }

  /**
   * Each get() builds a new ActivityComponent around the one builder the module holds.
   */
  @Override
  public ActivityComponent get() {
    return provideDetail(module);
  }

  public static ActivityComponent provideDetail(TicketAttachmentModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        instance.provideDetail());
  }

  public static TicketAttachmentDetailFactory create(TicketAttachmentModule module) {
    return new TicketAttachmentDetailFactory(module);
  }
}
