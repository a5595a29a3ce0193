package di.notification;

import app.mapper.NotificationMapper;

@SuppressWarnings("unchecked")
public final class NotificationMapperFactory implements javax.inject.Provider<NotificationMapper> {
  private final NotificationModule module;

  public NotificationMapperFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public NotificationMapper get() {
    return provideNotificationMapper(module);
  }

  public static NotificationMapperFactory create(NotificationModule module) {
    return new NotificationMapperFactory(module);
  }

  public static NotificationMapper provideNotificationMapper(NotificationModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNotificationMapper());
  }
}
