package di.notification;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;

@SuppressWarnings("unchecked")
public final class TicketNotificationSettingsViewFactory implements ig.a_2<ObservableFlag> {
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

    public static ObservableFlag provideInstance(TicketNotificationSettingsModule module) {
        return if_.b_2.c(module.provideTicketNotificationView());
    }
}
