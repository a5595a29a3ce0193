/*
 * Exposes the SSO login ViewModelProvider.Factory as a javax.inject Provider. Only four
 * dependencies travel through providers, because LoginSsoViewModelModule itself holds the Context
 * and LoginDomainInfo. get() resolves the four and passes them to the static provide method, which
 * delegates to the module and rejects a null result with NullPointerException.
 */
package app.di.login;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.app.UserSession;
import com.dorvalin.ralrolor.backend.login.controller.LoginController;

import dagger.internal.Preconditions;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;
import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * Supplies the SSO login ViewModel factory.
 */
public final class LoginSsoViewModelProviderFactory implements Provider<ViewModelProvider.Factory> {
    /**
     * The module instance chosen here fixes the context and domain info that every produced
     * factory receives.
     */
    private final LoginSsoViewModelModule module;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<UserSession> userSessionProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<LoginController> loginControllerProvider;

    public LoginSsoViewModelProviderFactory(LoginSsoViewModelModule module, Provider<EventBus> eventBusProvider, Provider<UserSession> userSessionProvider, Provider<SchedulerProvider> schedulerProvider, Provider<LoginController> loginControllerProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
        this.userSessionProvider = userSessionProvider;
        this.schedulerProvider = schedulerProvider;
        this.loginControllerProvider = loginControllerProvider;
    }

    public static LoginSsoViewModelProviderFactory create(LoginSsoViewModelModule module, Provider<EventBus> eventBusProvider, Provider<UserSession> userSessionProvider, Provider<SchedulerProvider> schedulerProvider, Provider<LoginController> loginControllerProvider) {
        return new LoginSsoViewModelProviderFactory(module, eventBusProvider, userSessionProvider, schedulerProvider, loginControllerProvider);
    }

    public static ViewModelProvider.Factory provideLoginSsoViewModelFactory(LoginSsoViewModelModule module, EventBus eventBus, UserSession userSession, SchedulerProvider schedulerProvider, LoginController loginController) {
        return Preconditions.checkNotNull(module.createLoginSsoViewModel(eventBus, userSession, schedulerProvider, loginController));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // No caching: each call resolves the event bus, session, scheduler and controller in that
        // order and gets a new LoginSsoViewModel.Factory from the module.
        return provideLoginSsoViewModelFactory(module, eventBusProvider.get(), userSessionProvider.get(), schedulerProvider.get(), loginControllerProvider.get());
    }
}
