package di.notification;

import app.feedback.FeedbackModel;

@SuppressWarnings("unchecked")
public final class TicketNotificationSettingsMapperFactory implements javax.inject.Provider<FeedbackModel> {
  private final TicketNotificationSettingsModule module;

  public TicketNotificationSettingsMapperFactory(TicketNotificationSettingsModule module) {
    this.module = module;
  }

  @Override
  public FeedbackModel get() {
    return provideInstance(module);
  }

  public static TicketNotificationSettingsMapperFactory create(
      TicketNotificationSettingsModule module) {
    return new TicketNotificationSettingsMapperFactory(module);
  }

  public static FeedbackModel provideInstance(TicketNotificationSettingsModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTicketNotificationMapper());
  }
}
