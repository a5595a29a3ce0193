/*
 * Builds the SSO login ViewModelProvider.Factory from a Context and a LoginDomainInfo captured
 * when the module is constructed, plus four collaborators passed on each call. Every call makes a
 * new LoginSsoViewModel.Factory, and all of them share the same stored context and domain info.
 */
package app.di.login;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.app.UserSession;
import com.ralrolor.helpdesk.presentation.login.LoginSsoViewModel;
import com.dorvalin.ralrolor.backend.LoginDomainInfo;
import com.dorvalin.ralrolor.backend.login.controller.LoginController;

import org.greenrobot.eventbus.EventBus;
import com.dorvalin.rx.scheduler.SchedulerProvider;

public class LoginSsoViewModelModule {
    private final Context context;
    private LoginDomainInfo loginDomainInfo;

    public LoginSsoViewModelModule(Context context, LoginDomainInfo loginDomainInfo) {
        this.context = context;
        this.loginDomainInfo = loginDomainInfo;
    }

    ViewModelProvider.Factory createLoginSsoViewModel(EventBus eventBus, UserSession userSession,
                                                      SchedulerProvider schedulerProvider,
                                                      LoginController loginController) {
        // Argument order follows the Factory constructor, which interleaves stored and passed
        // values: context, event bus, domain info, session, scheduler, controller.
        return new LoginSsoViewModel.Factory(context, eventBus, loginDomainInfo, userSession,
                schedulerProvider, loginController);
    }
}
