/*
 * Supplies the ViewModelProvider.Factory for the ticket notification settings screen. The instance
 * holds the module plus six dependency providers and resolves all six on each get(). It passes the
 * values to provideTicketNotificationViewModelFactory, which builds a new
 * TicketNotificationSettingsViewModelImpl.ViewModelFactory. The static provideInstance accepts
 * values that are already resolved, and create is a constructor shortcut for callers that wire
 * providers.
 */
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
    /**
     * Module that builds the factory. The argument order used throughout this class follows the
     * module's signature, not the view-model factory constructor, because the module reorders
     * controller and scheduler itself.
     */
    private final TicketNotificationSettingsModule module;

    /**
     * Providers are kept unresolved and each is called once per get(), so their own scoping
     * decides whether instances repeat.
     */
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<EventBus> eventBusProvider;

    private final javax.inject.Provider<SchedulerProvider> schedulerProviderProvider;

    private final javax.inject.Provider<SettingsController> controllerProvider;

    private final javax.inject.Provider<NotificationSettingsUseCase> useCaseProvider;

    private final javax.inject.Provider<FdClient> fdClientProvider;

    public TicketNotificationSettingsViewModelFactory(TicketNotificationSettingsModule module,
                                                      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<EventBus> eventBusProvider,
                                                      javax.inject.Provider<SchedulerProvider> schedulerProviderProvider, javax.inject.Provider<SettingsController> controllerProvider,
                                                      javax.inject.Provider<NotificationSettingsUseCase> useCaseProvider, javax.inject.Provider<FdClient> fdClientProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.controllerProvider = controllerProvider;
        this.useCaseProvider = useCaseProvider;
        this.fdClientProvider = fdClientProvider;
    }

    /**
     * Arguments are evaluated left to right, so the providers are called in field order. If one
     * throws, the rest are not called and no factory is built.
     */
    @Override
    public ViewModelProvider.Factory get() {
        return provideInstance(module, contextProvider.get(), eventBusProvider.get(), schedulerProviderProvider.get(), controllerProvider.get(), useCaseProvider.get(), fdClientProvider.get());
    }

    /**
     * Stores the providers without calling any of them.
     */
    public static TicketNotificationSettingsViewModelFactory create(TicketNotificationSettingsModule module,
                                                                   javax.inject.Provider<Context> contextProvider, javax.inject.Provider<EventBus> eventBusProvider,
                                                                   javax.inject.Provider<SchedulerProvider> schedulerProviderProvider, javax.inject.Provider<SettingsController> controllerProvider,
                                                                   javax.inject.Provider<NotificationSettingsUseCase> useCaseProvider, javax.inject.Provider<FdClient> fdClientProvider) {
        return new TicketNotificationSettingsViewModelFactory(module, contextProvider, eventBusProvider, schedulerProviderProvider, controllerProvider, useCaseProvider, fdClientProvider);
    }

    /**
     * Despite the Provider suffix, each parameter is a resolved value. They are forwarded in the
     * module's order, and a null result throws NullPointerException.
     */
    public static ViewModelProvider.Factory provideInstance(TicketNotificationSettingsModule module, Context contextProvider,
                                           EventBus eventBusProvider, SchedulerProvider schedulerProviderProvider, SettingsController controllerProvider,
                                           NotificationSettingsUseCase useCaseProvider, FdClient fdClientProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTicketNotificationViewModelFactory(contextProvider, eventBusProvider, schedulerProviderProvider, controllerProvider, useCaseProvider, fdClientProvider));
    }
}
