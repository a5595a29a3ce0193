/*
 * Creates the ViewModelProvider.Factory for the FreshId login screen by wrapping six collaborators
 * in a new FreshIdLoginViewModelImpl.Factory on each call.
 */
package app.di.login;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.app.FdUserManager;
import com.ralrolor.helpdesk.presentation.login.FreshIdLoginViewModelImpl;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.login.controller.LoginController;

import org.greenrobot.eventbus.EventBus;
import com.dorvalin.rx.scheduler.SchedulerProvider;

public class FreshIdLoginViewModelModule {


    ViewModelProvider.Factory createFreshIdLoginViewModel(Context context, EventBus eventBus,
                                                          SchedulerProvider schedulerProvider, LoginController loginController, FdClient fdClient, FdUserManager userManager) {
        // The Factory constructor takes the user manager before the client, the reverse of this
        // method's parameters, so the last two arguments trade places here. Keep them matched to
        // the constructor if either signature changes.
        return new FreshIdLoginViewModelImpl.Factory(context, eventBus, schedulerProvider, loginController,
                userManager, fdClient);
    }
}
