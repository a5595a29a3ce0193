/*
 * Exposes the login-domain ViewModelProvider.Factory through the javax.inject Provider interface.
 * Six providers cover the application, event bus, scheduler, remote config reader, domain URL
 * store and use case. get() resolves each one and hands the values to the static provide method,
 * which calls the module and rejects a null result with NullPointerException. Callers that already
 * hold the six values can call the static method and skip the providers entirely.
 */
package app.di.login;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.app.featureflags.RemoteConfigReader;
import com.ralrolor.helpdesk.presentation.loginDomain.LoginDomainUseCase;
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore;

import dagger.internal.Preconditions;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;
import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * Supplies the login-domain ViewModel factory through LoginDomainModule. featureFlagsProvider yields a
 * RemoteConfigReader.
 */
public final class LoginDomainViewModelProviderFactory implements Provider<ViewModelProvider.Factory> {
    private final LoginDomainModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<RemoteConfigReader> featureFlagsProvider;

    private final Provider<DomainUrlStore> domainUrlStoreProvider;

    /**
     * This LoginDomainUseCase comes from the presentation loginDomain package, a different type
     * from the ForgotURLDomainUseCase used by ForgotUrlDomainViewModelFactoryProvider.
     */
    private final Provider<LoginDomainUseCase> loginDomainUseCaseProvider;

    public LoginDomainViewModelProviderFactory(LoginDomainModule module, Provider<Application> applicationProvider, Provider<EventBus> eventBusProvider, Provider<SchedulerProvider> schedulerProvider, Provider<RemoteConfigReader> featureFlagsProvider, Provider<DomainUrlStore> domainUrlStoreProvider, Provider<LoginDomainUseCase> loginDomainUseCaseProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.eventBusProvider = eventBusProvider;
        this.schedulerProvider = schedulerProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.domainUrlStoreProvider = domainUrlStoreProvider;
        this.loginDomainUseCaseProvider = loginDomainUseCaseProvider;
    }

    public static LoginDomainViewModelProviderFactory create(LoginDomainModule module, Provider<Application> applicationProvider, Provider<EventBus> eventBusProvider, Provider<SchedulerProvider> schedulerProvider, Provider<RemoteConfigReader> featureFlagsProvider, Provider<DomainUrlStore> domainUrlStoreProvider, Provider<LoginDomainUseCase> loginDomainUseCaseProvider) {
        return new LoginDomainViewModelProviderFactory(module, applicationProvider, eventBusProvider, schedulerProvider, featureFlagsProvider, domainUrlStoreProvider, loginDomainUseCaseProvider);
    }

    /**
     * All six parameter types differ, so if the module signature is reordered, the compiler
     * reports an error here rather than silently swapping two values.
     */
    public static ViewModelProvider.Factory provideLoginDomainViewModelFactory(LoginDomainModule module, Application application, EventBus eventBus, SchedulerProvider schedulerProvider, RemoteConfigReader featureFlags, DomainUrlStore domainUrlStore, LoginDomainUseCase loginDomainUseCase) {
        return Preconditions.checkNotNull(module.provideLoginDomainViewModelFactory(application, eventBus, schedulerProvider, featureFlags, domainUrlStore, loginDomainUseCase));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Every call asks all six providers again, left to right, and calls the module again; no
        // result is stored.
        return provideLoginDomainViewModelFactory(module, applicationProvider.get(), eventBusProvider.get(), schedulerProvider.get(), featureFlagsProvider.get(), domainUrlStoreProvider.get(), loginDomainUseCaseProvider.get());
    }
}
