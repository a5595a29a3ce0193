/*
 * Dagger module for the service-task list screen. It keeps a retry handler from construction and
 * provides an ObservableFlag, an ErrorUiState, a UserSettingUiState and the list screen's
 * ViewModelProvider.Factory.
 */
package com.ralrolor.helpdesk.app.di.module.user.servicetask;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.app.featureflags.RemoteConfigReader;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.servicetask.controller.ServiceTaskController;
import com.ralrolor.helpdesk.presentation.servicetask.viewmodel.ServiceTaskListViewModel;
import com.ralrolor.helpdesk.presentation.settings.uistate.UserSettingUiState;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

@dagger.Module
public class ServiceTaskListModule {
    /**
     * The only state in the module, used solely by errorUiState().
     */
    private final ErrorUiState.RetryHandler retryHandler;
    public ServiceTaskListModule(ErrorUiState.RetryHandler handler) {
        this.retryHandler = handler;
    }

    /**
     * The method has no scope, so each injection point receives its own ObservableFlag.
     */
    @Provides
    ObservableFlag provideProgressUiState() {
        return new ObservableFlag();
    }

    /**
     * Each call builds a new ErrorUiState around the handler given to the constructor.
     */
    @Provides
    ErrorUiState errorUiState(){
        return new ErrorUiState(retryHandler);
    }

    /**
     * Static, so Dagger can call it without a module instance, and it returns a new
     * UserSettingUiState per request.
     */
    @Provides
    static UserSettingUiState userSettingUiState() {
        return new UserSettingUiState();
    }

    /**
     * Every dependency passes straight through to ServiceTaskListViewModel.ViewModelFactory;
     * nothing from the module itself is used.
     */
    @Provides
    ViewModelProvider.Factory serviceTaskListViewModelFactory(SchedulerProvider scheduler,
                                                              Context context,
                                                              ServiceTaskController handler,
                                                              RemoteConfigReader remoteConfigReader,
                                                              FdClient fdClient
    ){
        // The ServiceTaskController injected here is the presentation-layer type, not the backend
        // ServiceTaskController used by the detail and edit modules. The argument order must match
        // ServiceTaskListViewModel.ViewModelFactory's constructor.
        return new ServiceTaskListViewModel.ViewModelFactory(
                scheduler,
                context,
                handler,
                remoteConfigReader,
                fdClient
        );
    }

}
