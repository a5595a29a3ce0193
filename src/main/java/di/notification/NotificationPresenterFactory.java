package di.notification;

import app.errors.ActivityComponent;

@SuppressWarnings("unchecked")
public final class NotificationPresenterFactory implements javax.inject.Provider<ActivityComponent> {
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
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNotificationUseCase());
  }
}
