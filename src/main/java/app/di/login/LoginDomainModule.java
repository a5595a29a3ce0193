package app.di.login;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.app.featureflags.RemoteConfigReader;
import com.ralrolor.helpdesk.presentation.login.LoginDomainViewModelImpl;
import com.ralrolor.helpdesk.presentation.login.MobileSettingsApi;
import com.ralrolor.helpdesk.presentation.loginDomain.LoginDomainRepository;
import com.ralrolor.helpdesk.presentation.loginDomain.LoginDomainRepositoryImpl;
import com.ralrolor.helpdesk.presentation.loginDomain.LoginDomainUseCase;
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore;
import com.dorvalin.ralrolor.backend.network.NetworkManager;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import org.greenrobot.eventbus.EventBus;

/**
 * Provides the domain screen's collaborators: the mobile-settings API, the domain repository over
 * it and the view-model factory. Every method builds a new instance per call.
 */
public class LoginDomainModule {

    /** The settings are asked of the helpdesk the user typed (cname), known only when the call is made. */
    MobileSettingsApi provideLoginDomainApi(NetworkManager networkManager) {
        return (attemptId, cname, continuation) -> {
            networkManager.initialize(cname, null);
            return networkManager.createService(MobileSettingsApi.class)
                    .fetchMobileLoginSettings(attemptId, cname, continuation);
        };
    }

    LoginDomainRepository provideLoginDomainRepository(MobileSettingsApi mobileSettingsApi) {
        return new LoginDomainRepositoryImpl(mobileSettingsApi);
    }

    ViewModelProvider.Factory provideLoginDomainViewModelFactory(Application application, EventBus eventBus,
            SchedulerProvider schedulerProvider, RemoteConfigReader featureFlags, DomainUrlStore domainUrlStore,
            LoginDomainUseCase loginDomainUseCase) {
        // Messaging login is offered only where the remote config turns it on.
        boolean messagingEnabled = featureFlags.getRemoteBoolean("android_messaging_login");
        return new LoginDomainViewModelImpl.Factory(application, eventBus, schedulerProvider, messagingEnabled,
                domainUrlStore, loginDomainUseCase);
    }
}
