/*
 * Supplies NotificationListAdapter instances from a NotificationModule. get() delegates to the
 * static provider method, which asks the module for the adapter and rejects a null result.
 */
package di.notification;

import com.ralrolor.helpdesk.ui.notification.NotificationListAdapter;

@SuppressWarnings("unchecked")
public final class NotificationAdapterFactory implements javax.inject.Provider<NotificationListAdapter> {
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

  /**
   * Throws NullPointerException if the module returns null. Each call gets a new adapter bound to
   * the module's lifecycle owner, because the module builds one with new every time.
   */
  public static NotificationListAdapter provideNotificationAdapter(NotificationModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNotificationAdapter());
  }
}
