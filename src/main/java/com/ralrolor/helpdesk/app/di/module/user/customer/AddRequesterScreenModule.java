/*
 * Dagger module for the add-requester screen that holds the retry handler given by its creator.
 * From that handler and injected services it builds the screen's form state, progress state, error
 * state and view-model factory. None of the provider methods is scoped, and each of the four
 * constructs a new object on every call, so each injection gets its own instance.
 */
package com.ralrolor.helpdesk.app.di.module.user.customer;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.customer.uistate.RequesterFormUiState;
import com.ralrolor.helpdesk.presentation.customer.viewmodel.AddRequesterViewModel;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.customer.controller.CustomerController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class AddRequesterScreenModule {

    /**
     * Passed unchanged into every ErrorUiState this module builds, so retries from any of them
     * reach the same handler.
     */
    private final ErrorUiState.RetryHandler retryHandler;

    public AddRequesterScreenModule(ErrorUiState.RetryHandler retryHandler) {
        this.retryHandler = retryHandler;
    }

    @Provides
    RequesterFormUiState provideCreateTicketUiState() {
        return new RequesterFormUiState();
    }

    @Provides
    ViewModelProvider.Factory viewModel(Context context, EventBus eventBus, CustomerController controller,
                                        SchedulerProvider schedulerProvider) {
        // Dagger supplies context before eventBus, but the Factory constructor takes eventBus
        // first; keep this call in step with that constructor when either one changes.
        return new AddRequesterViewModel.Factory(eventBus, context, controller, schedulerProvider);
    }

    @Provides
    ProgressUiState provideProgressUiState() {
        return new ProgressUiState();
    }

    @Provides
    ErrorUiState provideErrorUiState() {
        return new ErrorUiState(retryHandler);
    }
}
