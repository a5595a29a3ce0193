package di.notification;

import app.feedback.FeedbackModel;

@SuppressWarnings("unchecked")
public final class TicketNotificationSettingsMapperFactory implements ig.a_2<FeedbackModel> {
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
    return if_.b_2.c(module.provideTicketNotificationMapper());
  }
}
