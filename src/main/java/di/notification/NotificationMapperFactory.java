/*
 * Supplies NotificationListUiState objects through NotificationModule.provideNotificationMapper.
 * get() delegates to the static method, which enforces a non-null result.
 */
package di.notification;

import com.ralrolor.helpdesk.presentation.notification.uistate.NotificationListUiState;

@SuppressWarnings("unchecked")
public final class NotificationMapperFactory implements javax.inject.Provider<NotificationListUiState> {
  private final NotificationModule module;

  public NotificationMapperFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public NotificationListUiState get() {
    return provideNotificationMapper(module);
  }

  public static NotificationMapperFactory create(NotificationModule module) {
    return new NotificationMapperFactory(module);
  }

  /**
   * Each call creates a new NotificationListUiState, since the module builds one with new every
   * time and nothing is cached here.
   */
  public static NotificationListUiState provideNotificationMapper(NotificationModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNotificationMapper());
  }
}
