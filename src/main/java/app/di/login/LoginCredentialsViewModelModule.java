/*
 * Builds the login-credentials ViewModelProvider.Factory by combining a LoginDomainInfo fixed when
 * the module is constructed with six collaborators supplied on each call. Because the domain info
 * lives in the module, each module instance is tied to one domain info value for its whole
 * lifetime.
 */
package app.di.login;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.login.LoginCredentialsViewModel;
import com.ralrolor.helpdesk.presentation.login.LoginValidator;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.LoginDomainInfo;
import com.dorvalin.ralrolor.backend.login.data.UserStore;

import org.greenrobot.eventbus.EventBus;
import com.dorvalin.rx.scheduler.SchedulerProvider;

public class LoginCredentialsViewModelModule {

    private final LoginDomainInfo loginDomainInfo;


    public LoginCredentialsViewModelModule(LoginDomainInfo loginDomainInfo) {
        this.loginDomainInfo = loginDomainInfo;
    }

    ViewModelProvider.Factory createLoginCredentialsViewModel(Application application, EventBus eventBus,
                                                              LoginValidator loginState, SchedulerProvider schedulerProvider,
                                                              FdClient fdClient, UserStore userStore) {
        // The first constructor argument is a fixed string literal rather than an injected value,
        // so changing it means editing this line.
        return new LoginCredentialsViewModel.ViewModelFactory("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com",
                loginDomainInfo, application, eventBus, loginState,
                schedulerProvider, fdClient, userStore);
    }
}
