package di.notification;

import app.errors.ActivityComponent;

@SuppressWarnings("unchecked")
public final class TicketNotificationSettingsPresenterFactory implements javax.inject.Provider<ActivityComponent> {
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
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTicketNotificationPresenter());
    }
}
