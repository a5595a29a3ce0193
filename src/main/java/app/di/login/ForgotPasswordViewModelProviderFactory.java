/*
 * Adapts ForgotPasswordViewModelModule to the javax.inject Provider interface by holding one
 * Provider per dependency. Each get() pulls a value from every one and routes them through the
 * static provide method into the module. Callers that already hold the five values can call the
 * static method directly and skip the Provider layer. Preconditions.checkNotNull turns a null
 * result from the module into a NullPointerException, so callers never receive null.
 */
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
 * Supplies the forgot-password ViewModel factory.
 */
public final class ForgotPasswordViewModelProviderFactory implements Provider<ViewModelProvider.Factory> {
    /**
     * The module's package-private create method does the actual construction, so get() keeps this
     * reference and calls it on every call.
     */
    private final ForgotPasswordViewModelModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<LoginValidator> loginStateProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<FdClient> fdClientProvider;

    public ForgotPasswordViewModelProviderFactory(ForgotPasswordViewModelModule module, Provider<Application> applicationProvider, Provider<EventBus> eventBusProvider, Provider<LoginValidator> loginStateProvider, Provider<SchedulerProvider> schedulerProvider, Provider<FdClient> fdClientProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.eventBusProvider = eventBusProvider;
        this.loginStateProvider = loginStateProvider;
        this.schedulerProvider = schedulerProvider;
        this.fdClientProvider = fdClientProvider;
    }

    /**
     * Static equivalent of the constructor; it stores the providers and resolves none of them yet.
     */
    public static ForgotPasswordViewModelProviderFactory create(ForgotPasswordViewModelModule module, Provider<Application> applicationProvider, Provider<EventBus> eventBusProvider, Provider<LoginValidator> loginStateProvider, Provider<SchedulerProvider> schedulerProvider, Provider<FdClient> fdClientProvider) {
        return new ForgotPasswordViewModelProviderFactory(module, applicationProvider, eventBusProvider, loginStateProvider, schedulerProvider, fdClientProvider);
    }

    public static ViewModelProvider.Factory provideForgotPasswordViewModelFactory(ForgotPasswordViewModelModule module, Application application, EventBus eventBus, LoginValidator loginState, SchedulerProvider schedulerProvider, FdClient fdClient) {
        return Preconditions.checkNotNull(module.createForgotPasswordViewModelFactory(application, eventBus, loginState, schedulerProvider, fdClient));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Arguments are evaluated left to right, so the providers are asked in the order
        // application, event bus, validator, scheduler, client. Nothing is cached here, so each
        // call asks all five again and gets a new factory.
        return provideForgotPasswordViewModelFactory(module, applicationProvider.get(), eventBusProvider.get(), loginStateProvider.get(), schedulerProvider.get(), fdClientProvider.get());
    }
}
