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
 * Supplies the login-credentials ViewModel factory. The field named analyticsProvider holds the
 * SchedulerProvider. The domain info comes from the module, not from a provider.
 */
public final class LoginCredentialsViewModelProviderFactory implements Provider<ViewModelProvider.Factory> {
    private final LoginCredentialsViewModelModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<EventBus> sessionProvider;

    private final Provider<LoginValidator> loginStateProvider;

    private final Provider<SchedulerProvider> analyticsProvider;

    private final Provider<FdClient> fdClientProvider;

    private final Provider<UserStore> userStoreProvider;

    public LoginCredentialsViewModelProviderFactory(LoginCredentialsViewModelModule module, Provider<Application> applicationProvider, Provider<EventBus> sessionProvider, Provider<LoginValidator> loginStateProvider, Provider<SchedulerProvider> analyticsProvider, Provider<FdClient> fdClientProvider, Provider<UserStore> userStoreProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.sessionProvider = sessionProvider;
        this.loginStateProvider = loginStateProvider;
        this.analyticsProvider = analyticsProvider;
        this.fdClientProvider = fdClientProvider;
        this.userStoreProvider = userStoreProvider;
    }

    /**
     * Static creator; it only stores the module and providers without calling any of them.
     */
    public static LoginCredentialsViewModelProviderFactory create(LoginCredentialsViewModelModule module, Provider<Application> applicationProvider, Provider<EventBus> sessionProvider, Provider<LoginValidator> loginStateProvider, Provider<SchedulerProvider> analyticsProvider, Provider<FdClient> fdClientProvider, Provider<UserStore> userStoreProvider) {
        return new LoginCredentialsViewModelProviderFactory(module, applicationProvider, sessionProvider, loginStateProvider, analyticsProvider, fdClientProvider, userStoreProvider);
    }

    /**
     * Throws if the module returns null. The six dependency types are distinct, so a reordered
     * argument fails to compile.
     */
    public static ViewModelProvider.Factory provideLoginCredentialsViewModelFactory(LoginCredentialsViewModelModule module, Application application, EventBus session, LoginValidator loginState, SchedulerProvider schedulerProvider, FdClient fdClient, UserStore userStore) {
        return Preconditions.checkNotNull(module.createLoginCredentialsViewModel(application, session, loginState, schedulerProvider, fdClient, userStore));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Every provider, including userStoreProvider, is called on each get(), and a new factory
        // is built each time.
        return provideLoginCredentialsViewModelFactory(module, applicationProvider.get(), sessionProvider.get(), loginStateProvider.get(), analyticsProvider.get(), fdClientProvider.get(), userStoreProvider.get());
    }
}
