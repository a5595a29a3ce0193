package di.notification;

import android.content.Context;

import androidx.lifecycle.o0_2;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.notification.usecase.NotificationSettingsUseCase;
import com.dorvalin.ralrolor.backend.settings.SettingsController;

import app.events.EventBus;
import com.dorvalin.rx.scheduler.SchedulerProvider;

@SuppressWarnings("unchecked")
public final class TicketNotificationSettingsViewModelFactory implements ig.a_2<o0_2.b_2> {
    private final TicketNotificationSettingsModule module;

    private final ig.a_2<Context> contextProvider;

    /**
     * This provider yields the EventBus, preferencesProvider yields the SchedulerProvider, and
     * controllerProvider yields the SettingsController.
     */
    private final ig.a_2<EventBus> sessionProvider;

    private final ig.a_2<SchedulerProvider> preferencesProvider;

    private final ig.a_2<SettingsController> controllerProvider;

    private final ig.a_2<NotificationSettingsUseCase> useCaseProvider;

    private final ig.a_2<FdClient> fdClientProvider;

    public TicketNotificationSettingsViewModelFactory(TicketNotificationSettingsModule module,
                                                      ig.a_2<Context> contextProvider, ig.a_2<EventBus> sessionProvider,
                                                      ig.a_2<SchedulerProvider> preferencesProvider, ig.a_2<SettingsController> controllerProvider,
                                                      ig.a_2<NotificationSettingsUseCase> useCaseProvider, ig.a_2<FdClient> fdClientProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.preferencesProvider = preferencesProvider;
        this.controllerProvider = controllerProvider;
        this.useCaseProvider = useCaseProvider;
        this.fdClientProvider = fdClientProvider;
    }

    @Override
    public o0_2.b_2 get() {
        // Values are resolved left to right and passed in the module's parameter order: context,
        // event bus, scheduler, controller, use case, client.
        return provideInstance(module, contextProvider.get(), sessionProvider.get(), preferencesProvider.get(), controllerProvider.get(), useCaseProvider.get(), fdClientProvider.get());
    }

    public static TicketNotificationSettingsViewModelFactory create(TicketNotificationSettingsModule module,
                                                                   ig.a_2<Context> contextProvider, ig.a_2<EventBus> sessionProvider,
                                                                   ig.a_2<SchedulerProvider> preferencesProvider, ig.a_2<SettingsController> controllerProvider,
                                                                   ig.a_2<NotificationSettingsUseCase> useCaseProvider, ig.a_2<FdClient> fdClientProvider) {
        return new TicketNotificationSettingsViewModelFactory(module, contextProvider, sessionProvider, preferencesProvider, controllerProvider, useCaseProvider, fdClientProvider);
    }

    /**
     * Despite their names, these parameters are resolved objects, not providers.
     */
    public static o0_2.b_2 provideInstance(TicketNotificationSettingsModule module, Context contextProvider,
                                           EventBus sessionProvider, SchedulerProvider preferencesProvider, SettingsController controllerProvider,
                                           NotificationSettingsUseCase useCaseProvider, FdClient fdClientProvider) {
        return if_.b_2.c(module.provideTicketNotificationViewModelFactory(contextProvider, sessionProvider, preferencesProvider, controllerProvider, useCaseProvider, fdClientProvider));
    }
}
