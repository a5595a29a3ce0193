/*
 * Supplies ObservableFlag objects from NotificationModule.provideNotificationView. get() delegates
 * to the static method, which rejects a null result.
 */
package di.notification;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;

@SuppressWarnings("unchecked")
public final class NotificationViewFactory implements javax.inject.Provider<ObservableFlag> {
  private final NotificationModule module;

  public NotificationViewFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public ObservableFlag get() {
    return provideNotificationView(module);
  }

  public static NotificationViewFactory create(NotificationModule module) {
    return new NotificationViewFactory(module);
  }

  /**
   * Each call produces a new ObservableFlag, so two injections through this provider never share
   * one flag.
   */
  public static ObservableFlag provideNotificationView(NotificationModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNotificationView());
  }
}
