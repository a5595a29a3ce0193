package app.di;

import com.ralrolor.helpdesk.app.UserSession;
import com.dorvalin.ralrolor.backend.FdClient;

import ig.a_2;
import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * Supplies the deep-link view-model factory from DeepLinkModule, typed as
 * androidx.lifecycle.o0_2.b_2.
 */
public final class DeepLinkViewModelProvider implements a_2<androidx.lifecycle.o0_2.b_2> {
    private final DeepLinkModule module;
    /**
     * Supplies the wh.c_2 value that is passed on as eventBus.
     */
    private final a_2<wh.c_2> eventBusProvider;
    private final a_2<SchedulerProvider> schedulerProvider;
    private final a_2<UserSession> userSessionProvider;
    private final a_2<FdClient> clientProvider;

    public DeepLinkViewModelProvider(DeepLinkModule module, a_2<wh.c_2> eventBusProvider, a_2<SchedulerProvider> schedulerProvider, a_2<UserSession> userSessionProvider, a_2<FdClient> clientProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
        this.schedulerProvider = schedulerProvider;
        this.userSessionProvider = userSessionProvider;
        this.clientProvider = clientProvider;
    }

    public static DeepLinkViewModelProvider create(DeepLinkModule module, a_2<wh.c_2> eventBusProvider, a_2<SchedulerProvider> schedulerProvider, a_2<UserSession> userSessionProvider, a_2<FdClient> clientProvider) {
        return new DeepLinkViewModelProvider(module, eventBusProvider, schedulerProvider, userSessionProvider, clientProvider);
    }

    /**
     * userManager carries the SchedulerProvider and manager carries the UserSession. Argument
     * order must match createDeepLinkViewModelFactory.
     */
    public static androidx.lifecycle.o0_2.b_2 provideDeepLinkViewModel(DeepLinkModule module, wh.c_2 eventBus, SchedulerProvider userManager, UserSession manager, FdClient client) {
        return if_.b_2.c(module.createDeepLinkViewModelFactory(eventBus, userManager, manager, client));
    }

    @Override
    public androidx.lifecycle.o0_2.b_2 get() {
        // All four upstream providers are resolved again on every call.
        return provideDeepLinkViewModel(module, eventBusProvider.get(), schedulerProvider.get(), userSessionProvider.get(), clientProvider.get());
    }
}
