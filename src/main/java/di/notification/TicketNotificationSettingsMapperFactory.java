/*
 * Supplies TicketNotificationUiState objects from TicketNotificationSettingsModule. get() routes
 * through the static provideInstance, which calls provideTicketNotificationMapper and throws
 * NullPointerException if it returns null.
 */
package di.notification;

import com.ralrolor.helpdesk.presentation.notification.uistate.TicketNotificationUiState;

@SuppressWarnings("unchecked")
public final class TicketNotificationSettingsMapperFactory implements javax.inject.Provider<TicketNotificationUiState> {
  private final TicketNotificationSettingsModule module;

  public TicketNotificationSettingsMapperFactory(TicketNotificationSettingsModule module) {
    this.module = module;
  }

  @Override
  public TicketNotificationUiState get() {
    return provideInstance(module);
  }

  public static TicketNotificationSettingsMapperFactory create(
      TicketNotificationSettingsModule module) {
    return new TicketNotificationSettingsMapperFactory(module);
  }

  /**
   * Yields a new TicketNotificationUiState per call, since the module constructs one with new each
   * time.
   */
  public static TicketNotificationUiState provideInstance(TicketNotificationSettingsModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTicketNotificationMapper());
  }
}
