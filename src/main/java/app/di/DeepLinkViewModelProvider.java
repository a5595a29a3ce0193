/*
 * Supplies the deep-link view-model factory: get() resolves an EventBus, a scheduler provider, a
 * user session and an FdClient, and DeepLinkModule combines them with the Context it was built
 * with into a DeepLinkViewModel.Factory. Each get() builds a new factory, and a null result throws
 * NullPointerException.
 */
package app.di;

import com.ralrolor.helpdesk.app.UserSession;
import com.dorvalin.ralrolor.backend.FdClient;

import javax.inject.Provider;
import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * Supplies the deep-link view-model factory from DeepLinkModule, typed as
 * androidx.lifecycle.ViewModelProvider.Factory.
 */
public final class DeepLinkViewModelProvider implements Provider<androidx.lifecycle.ViewModelProvider.Factory> {
    /**
     * Shared across calls: its Context is fixed when the module is constructed and goes into every
     * factory built here.
     */
    private final DeepLinkModule module;
    /**
     * Supplies the org.greenrobot.eventbus.EventBus value that is passed on as eventBus.
     */
    private final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<UserSession> userSessionProvider;
    /**
     * None of the four upstream suppliers is called in the constructor, so nothing is looked up
     * when this provider is created.
     */
    private final Provider<FdClient> clientProvider;

    public DeepLinkViewModelProvider(DeepLinkModule module, Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, Provider<SchedulerProvider> schedulerProvider, Provider<UserSession> userSessionProvider, Provider<FdClient> clientProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
        this.schedulerProvider = schedulerProvider;
        this.userSessionProvider = userSessionProvider;
        this.clientProvider = clientProvider;
    }

    public static DeepLinkViewModelProvider create(DeepLinkModule module, Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, Provider<SchedulerProvider> schedulerProvider, Provider<UserSession> userSessionProvider, Provider<FdClient> clientProvider) {
        return new DeepLinkViewModelProvider(module, eventBusProvider, schedulerProvider, userSessionProvider, clientProvider);
    }

    /**
     * Argument order must match createDeepLinkViewModelFactory.
     */
    public static androidx.lifecycle.ViewModelProvider.Factory provideDeepLinkViewModel(DeepLinkModule module, org.greenrobot.eventbus.EventBus eventBus, SchedulerProvider schedulerProvider, UserSession userSession, FdClient client) {
        // A null factory from the module makes checkNotNullFromProvides throw NullPointerException
        // rather than returning it.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.createDeepLinkViewModelFactory(eventBus, schedulerProvider, userSession, client));
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory get() {
        // The four providers are called in parameter order each time, so every call yields a new
        // factory over whatever they return at that moment; if one throws, the rest are skipped.
        return provideDeepLinkViewModel(module, eventBusProvider.get(), schedulerProvider.get(), userSessionProvider.get(), clientProvider.get());
    }
}
