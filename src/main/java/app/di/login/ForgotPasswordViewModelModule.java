/*
 * Builds the ViewModelProvider.Factory for the forgot-password screen by passing five
 * collaborators, in the order received, straight into ForgotPasswordViewModel.Factory;
 * ForgotPasswordViewModelProviderFactory calls it.
 */
package app.di.login;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.login.ForgotPasswordViewModel;
import com.ralrolor.helpdesk.presentation.login.LoginValidator;
import com.dorvalin.ralrolor.backend.FdClient;

import org.greenrobot.eventbus.EventBus;
import com.dorvalin.rx.scheduler.SchedulerProvider;

public class ForgotPasswordViewModelModule {


    /**
     * Package-private, so only code in app.di.login can call it; each call constructs a new
     * factory instance.
     */
    ViewModelProvider.Factory createForgotPasswordViewModelFactory(Application application, EventBus eventBus,
                                                                   LoginValidator loginState, SchedulerProvider schedulerProvider,
                                                                   FdClient fdClient) {
        return new ForgotPasswordViewModel.Factory(application, eventBus, loginState, schedulerProvider,
                fdClient);
    }
}
