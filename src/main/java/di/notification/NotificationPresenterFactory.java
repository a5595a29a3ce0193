package di.notification;

import app.errors.ActivityComponent;

@SuppressWarnings("unchecked")
public final class NotificationPresenterFactory implements ig.a_2<ActivityComponent> {
  private final NotificationModule module;

  public NotificationPresenterFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public ActivityComponent get() {
    return provideNotificationPresenter(module);
  }

  public static NotificationPresenterFactory create(NotificationModule module) {
    return new NotificationPresenterFactory(module);
  }

  public static ActivityComponent provideNotificationPresenter(NotificationModule instance) {
    return if_.b_2.c(instance.provideNotificationUseCase());
  }
}
