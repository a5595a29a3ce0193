/*
 * Supplies ObservableFlag objects from TicketNotificationSettingsModule. get() routes through the
 * static provideInstance, which calls provideTicketNotificationView and rejects a null result with
 * NullPointerException.
 */
package di.notification;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;

@SuppressWarnings("unchecked")
public final class TicketNotificationSettingsViewFactory implements javax.inject.Provider<ObservableFlag> {
    private final TicketNotificationSettingsModule module;

    public TicketNotificationSettingsViewFactory(TicketNotificationSettingsModule module) {
        this.module = module;
    }

    @Override
    public ObservableFlag get() {
        return provideInstance(module);
    }

    public static TicketNotificationSettingsViewFactory create(TicketNotificationSettingsModule module) {
        return new TicketNotificationSettingsViewFactory(module);
    }

    /**
     * No caching here: every call reaches the module, which constructs a new ObservableFlag.
     */
    public static ObservableFlag provideInstance(TicketNotificationSettingsModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTicketNotificationView());
    }
}
