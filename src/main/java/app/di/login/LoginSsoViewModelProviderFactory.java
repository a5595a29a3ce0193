package app.di.login;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.app.UserSession;
import com.dorvalin.ralrolor.backend.login.controller.LoginController;

import dagger.internal.Preconditions;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;
import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * Supplies the SSO login ViewModel factory. navigatorProvider yields the UserSession, and
 * analyticsProvider yields the SchedulerProvider.
 */
public final class LoginSsoViewModelProviderFactory implements Provider<ViewModelProvider.Factory> {
    private final LoginSsoViewModelModule module;

    private final Provider<EventBus> sessionProvider;

    private final Provider<UserSession> navigatorProvider;

    private final Provider<SchedulerProvider> analyticsProvider;

    private final Provider<LoginController> loginControllerProvider;

    public LoginSsoViewModelProviderFactory(LoginSsoViewModelModule module, Provider<EventBus> sessionProvider, Provider<UserSession> navigatorProvider, Provider<SchedulerProvider> analyticsProvider, Provider<LoginController> loginControllerProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.loginControllerProvider = loginControllerProvider;
    }

    public static LoginSsoViewModelProviderFactory create(LoginSsoViewModelModule module, Provider<EventBus> sessionProvider, Provider<UserSession> navigatorProvider, Provider<SchedulerProvider> analyticsProvider, Provider<LoginController> loginControllerProvider) {
        return new LoginSsoViewModelProviderFactory(module, sessionProvider, navigatorProvider, analyticsProvider, loginControllerProvider);
    }

    /**
     * Throws if the module returns null. The four dependency types are distinct, so a swapped
     * argument fails to compile.
     */
    public static ViewModelProvider.Factory provideLoginSsoViewModelFactory(LoginSsoViewModelModule module, EventBus session, UserSession navigator, SchedulerProvider schedulerProvider, LoginController loginController) {
        return Preconditions.checkNotNull(module.createLoginSsoViewModel(session, navigator, schedulerProvider, loginController));
    }

    @Override
    public ViewModelProvider.Factory get() {
        // All four providers are called on every get(), and each call builds a new factory.
        return provideLoginSsoViewModelFactory(module, sessionProvider.get(), navigatorProvider.get(), analyticsProvider.get(), loginControllerProvider.get());
    }
}
