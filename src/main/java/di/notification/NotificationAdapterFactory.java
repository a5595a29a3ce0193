package di.notification;

import com.ralrolor.helpdesk.ui.notification.NotificationListAdapter;

@SuppressWarnings("unchecked")
public final class NotificationAdapterFactory implements ig.a_2<NotificationListAdapter> {
  private final NotificationModule module;

  public NotificationAdapterFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public NotificationListAdapter get() {
    return provideNotificationAdapter(module);
  }

  public static NotificationAdapterFactory create(NotificationModule module) {
    return new NotificationAdapterFactory(module);
  }

  public static NotificationListAdapter provideNotificationAdapter(NotificationModule instance) {
    return if_.b_2.c(instance.provideNotificationAdapter());
  }
}
