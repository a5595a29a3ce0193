/*
 * Dagger module for the deep-link screen, binding a ViewModelProvider.Factory, an ErrorUiState and
 * an ObservableFlag. None of its provide methods has a scope annotation, so each request runs the
 * method again and yields a new object.
 */
package com.ralrolor.helpdesk.app.di.module;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.app.UserSession;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.deeplink.DeepLinkViewModel;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class DeepLinkActivityModule {

    private final Context context;
    private final ErrorUiState.RetryHandler retryHandler;

    public DeepLinkActivityModule(Context context, ErrorUiState.RetryHandler retryHandler) {
        this.context = context;
        this.retryHandler = retryHandler;
    }

    @Provides
    ViewModelProvider.Factory viewModelFactory(EventBus eventBus,
                                               SchedulerProvider schedulerProvider,
                                               UserSession userManager,
                                               FdClient fdClient) {
        // The Context captured at construction is passed along with the dependencies from the
        // graph, so every DeepLinkViewModel.Factory from one module instance shares that same
        // Context.
        return new DeepLinkViewModel.Factory(eventBus, context, schedulerProvider, userManager, fdClient);
    }

    @Provides
    ErrorUiState errorUiState() {
        // Each ErrorUiState is tied to the RetryHandler given to the constructor.
        return new ErrorUiState(retryHandler);
    }

    @Provides
    ObservableFlag progressUiState() {
        return new ObservableFlag();
    }
}
