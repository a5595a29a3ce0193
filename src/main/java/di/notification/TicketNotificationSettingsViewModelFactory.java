package di.notification;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.notification.usecase.NotificationSettingsUseCase;
import com.dorvalin.ralrolor.backend.settings.SettingsController;

import org.greenrobot.eventbus.EventBus;
import com.dorvalin.rx.scheduler.SchedulerProvider;

@SuppressWarnings("unchecked")
public final class TicketNotificationSettingsViewModelFactory implements javax.inject.Provider<ViewModelProvider.Factory> {
    private final TicketNotificationSettingsModule module;

    private final javax.inject.Provider<Context> contextProvider;

    /**
     * This provider yields the EventBus, preferencesProvider yields the SchedulerProvider, and
     * controllerProvider yields the SettingsController.
     */
    private final javax.inject.Provider<EventBus> sessionProvider;

    private final javax.inject.Provider<SchedulerProvider> preferencesProvider;

    private final javax.inject.Provider<SettingsController> controllerProvider;

    private final javax.inject.Provider<NotificationSettingsUseCase> useCaseProvider;

    private final javax.inject.Provider<FdClient> fdClientProvider;

    public TicketNotificationSettingsViewModelFactory(TicketNotificationSettingsModule module,
                                                      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<EventBus> sessionProvider,
                                                      javax.inject.Provider<SchedulerProvider> preferencesProvider, javax.inject.Provider<SettingsController> controllerProvider,
                                                      javax.inject.Provider<NotificationSettingsUseCase> useCaseProvider, javax.inject.Provider<FdClient> fdClientProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.preferencesProvider = preferencesProvider;
        this.controllerProvider = controllerProvider;
        this.useCaseProvider = useCaseProvider;
        this.fdClientProvider = fdClientProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Values are resolved left to right and passed in the module's parameter order: context,
        // event bus, scheduler, controller, use case, client.
        return provideInstance(module, contextProvider.get(), sessionProvider.get(), preferencesProvider.get(), controllerProvider.get(), useCaseProvider.get(), fdClientProvider.get());
    }

    public static TicketNotificationSettingsViewModelFactory create(TicketNotificationSettingsModule module,
                                                                   javax.inject.Provider<Context> contextProvider, javax.inject.Provider<EventBus> sessionProvider,
                                                                   javax.inject.Provider<SchedulerProvider> preferencesProvider, javax.inject.Provider<SettingsController> controllerProvider,
                                                                   javax.inject.Provider<NotificationSettingsUseCase> useCaseProvider, javax.inject.Provider<FdClient> fdClientProvider) {
        return new TicketNotificationSettingsViewModelFactory(module, contextProvider, sessionProvider, preferencesProvider, controllerProvider, useCaseProvider, fdClientProvider);
    }

    /**
     * Despite their names, these parameters are resolved objects, not providers.
     */
    public static ViewModelProvider.Factory provideInstance(TicketNotificationSettingsModule module, Context contextProvider,
                                           EventBus sessionProvider, SchedulerProvider preferencesProvider, SettingsController controllerProvider,
                                           NotificationSettingsUseCase useCaseProvider, FdClient fdClientProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTicketNotificationViewModelFactory(contextProvider, sessionProvider, preferencesProvider, controllerProvider, useCaseProvider, fdClientProvider));
    }
}
