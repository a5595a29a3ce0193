package app.di.login;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.login.LoginValidator;
import com.dorvalin.ralrolor.backend.FdClient;

import dagger.internal.Preconditions;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;
import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * Supplies the forgot-password ViewModel factory. The field named analyticsProvider holds the
 * SchedulerProvider and feeds the scheduler slot.
 */
public final class ForgotPasswordViewModelProviderFactory implements Provider<ViewModelProvider.Factory> {
    private final ForgotPasswordViewModelModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<EventBus> sessionProvider;

    private final Provider<LoginValidator> loginStateProvider;

    private final Provider<SchedulerProvider> analyticsProvider;

    private final Provider<FdClient> fdClientProvider;

    public ForgotPasswordViewModelProviderFactory(ForgotPasswordViewModelModule module, Provider<Application> applicationProvider, Provider<EventBus> sessionProvider, Provider<LoginValidator> loginStateProvider, Provider<SchedulerProvider> analyticsProvider, Provider<FdClient> fdClientProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.sessionProvider = sessionProvider;
        this.loginStateProvider = loginStateProvider;
        this.analyticsProvider = analyticsProvider;
        this.fdClientProvider = fdClientProvider;
    }

    /**
     * Static creator; the providers are stored, not called, so building this object resolves
     * nothing.
     */
    public static ForgotPasswordViewModelProviderFactory create(ForgotPasswordViewModelModule module, Provider<Application> applicationProvider, Provider<EventBus> sessionProvider, Provider<LoginValidator> loginStateProvider, Provider<SchedulerProvider> analyticsProvider, Provider<FdClient> fdClientProvider) {
        return new ForgotPasswordViewModelProviderFactory(module, applicationProvider, sessionProvider, loginStateProvider, analyticsProvider, fdClientProvider);
    }

    /**
     * Throws if the module returns null. The five dependency types are all distinct, so a swapped
     * argument fails to compile rather than misrouting a value.
     */
    public static ViewModelProvider.Factory provideForgotPasswordViewModelFactory(ForgotPasswordViewModelModule module, Application application, EventBus session, LoginValidator loginState, SchedulerProvider schedulerProvider, FdClient fdClient) {
        return Preconditions.checkNotNull(module.createForgotPasswordViewModelFactory(application, session, loginState, schedulerProvider, fdClient));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // All five providers are called on every get(), and each call yields a new factory.
        // Whether the dependencies themselves are shared depends on their own providers.
        return provideForgotPasswordViewModelFactory(module, applicationProvider.get(), sessionProvider.get(), loginStateProvider.get(), analyticsProvider.get(), fdClientProvider.get());
    }
}
