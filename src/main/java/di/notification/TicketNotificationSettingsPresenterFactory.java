package di.notification;

import app.errors.ActivityComponent;

@SuppressWarnings("unchecked")
public final class TicketNotificationSettingsPresenterFactory implements ig.a_2<ActivityComponent> {
    private final TicketNotificationSettingsModule module;

    public TicketNotificationSettingsPresenterFactory(TicketNotificationSettingsModule module) {
        this.module = module;
    }

    @Override
    public ActivityComponent get() {
        return provideInstance(module);
    }

    public static TicketNotificationSettingsPresenterFactory create(TicketNotificationSettingsModule module) {
        return new TicketNotificationSettingsPresenterFactory(module);
    }

    public static ActivityComponent provideInstance(TicketNotificationSettingsModule module) {
        return if_.b_2.c(module.provideTicketNotificationPresenter());
    }
}
