/*
 * Supplies ErrorUiState objects for the ticket notification settings screen. get() delegates to
 * the static provideInstance, which calls provideTicketNotificationPresenter and throws
 * NullPointerException on a null result.
 */
package di.notification;

import com.bralelio.errors.ErrorUiState;

@SuppressWarnings("unchecked")
public final class TicketNotificationSettingsPresenterFactory implements javax.inject.Provider<ErrorUiState> {
    private final TicketNotificationSettingsModule module;

    public TicketNotificationSettingsPresenterFactory(TicketNotificationSettingsModule module) {
        this.module = module;
    }

    @Override
    public ErrorUiState get() {
        return provideInstance(module);
    }

    public static TicketNotificationSettingsPresenterFactory create(TicketNotificationSettingsModule module) {
        return new TicketNotificationSettingsPresenterFactory(module);
    }

    /**
     * Each call returns a new ErrorUiState built around the module's single retry handler.
     */
    public static ErrorUiState provideInstance(TicketNotificationSettingsModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTicketNotificationPresenter());
    }
}
