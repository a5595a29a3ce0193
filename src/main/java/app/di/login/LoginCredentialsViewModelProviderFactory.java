/*
 * Wraps LoginCredentialsViewModelModule as a javax.inject Provider of ViewModelProvider.Factory
 * and keeps six providers. On each get() it resolves them all and forwards the values, with the
 * module, to the static provide method. The module adds its stored domain info and constructs
 * LoginCredentialsViewModel.ViewModelFactory. Callers can also invoke the static method directly,
 * and on both paths checkNotNull throws NullPointerException if the module returns null.
 */
package app.di.login;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.login.data.UserStore;

import com.ralrolor.helpdesk.presentation.login.LoginValidator;

import dagger.internal.Preconditions;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;
import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * Supplies the login-credentials ViewModel factory. The domain info comes from the module, not from a provider.
 */
public final class LoginCredentialsViewModelProviderFactory implements Provider<ViewModelProvider.Factory> {
    /**
     * The module carries the domain info, so a differently constructed module changes which domain
     * info every produced factory receives.
     */
    private final LoginCredentialsViewModelModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<LoginValidator> loginStateProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<FdClient> fdClientProvider;

    private final Provider<UserStore> userStoreProvider;

    public LoginCredentialsViewModelProviderFactory(LoginCredentialsViewModelModule module, Provider<Application> applicationProvider, Provider<EventBus> eventBusProvider, Provider<LoginValidator> loginStateProvider, Provider<SchedulerProvider> schedulerProvider, Provider<FdClient> fdClientProvider, Provider<UserStore> userStoreProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.eventBusProvider = eventBusProvider;
        this.loginStateProvider = loginStateProvider;
        this.schedulerProvider = schedulerProvider;
        this.fdClientProvider = fdClientProvider;
        this.userStoreProvider = userStoreProvider;
    }

    /**
     * Static counterpart of the constructor; it stores the providers without resolving any of
     * them.
     */
    public static LoginCredentialsViewModelProviderFactory create(LoginCredentialsViewModelModule module, Provider<Application> applicationProvider, Provider<EventBus> eventBusProvider, Provider<LoginValidator> loginStateProvider, Provider<SchedulerProvider> schedulerProvider, Provider<FdClient> fdClientProvider, Provider<UserStore> userStoreProvider) {
        return new LoginCredentialsViewModelProviderFactory(module, applicationProvider, eventBusProvider, loginStateProvider, schedulerProvider, fdClientProvider, userStoreProvider);
    }

    public static ViewModelProvider.Factory provideLoginCredentialsViewModelFactory(LoginCredentialsViewModelModule module, Application application, EventBus eventBus, LoginValidator loginState, SchedulerProvider schedulerProvider, FdClient fdClient, UserStore userStore) {
        return Preconditions.checkNotNull(module.createLoginCredentialsViewModel(application, eventBus, loginState, schedulerProvider, fdClient, userStore));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Each call resolves all six providers in argument order and builds a new ViewModelFactory
        // through the module. Nothing is cached, so callers that want one shared factory must keep
        // the returned value.
        return provideLoginCredentialsViewModelFactory(module, applicationProvider.get(), eventBusProvider.get(), loginStateProvider.get(), schedulerProvider.get(), fdClientProvider.get(), userStoreProvider.get());
    }
}
