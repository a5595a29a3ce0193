/*
 * Dagger module for the service-task edit screen. It holds a task id, a status id and a retry
 * handler given at construction, and provides the edit screen's UI-state objects, an error UI
 * state and a view-model factory. The factory reuses TicketEditViewModelImpl.Factory, combining
 * the stored ids with an injected Context, EventBus, backend ServiceTaskController, scheduler and
 * FdClient.
 */
package com.ralrolor.helpdesk.app.di.module.user.servicetask;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.ProgressUiState;
import com.ralrolor.helpdesk.presentation.ticket.uistate.TicketEditUiState;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketEditViewModelImpl;
import com.bralelio.errors.ErrorUiState;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.servicetask.ServiceTaskController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class ServiceTaskEditScreenModule {

    /**
     * Passed unchanged to the view-model factory, along with statusId. Neither id is checked for
     * null here.
     */
    private final String id;
    private final String statusId;
    private final ErrorUiState.RetryHandler retryHandler;

    /**
     * Only stores its arguments, so any validation of the ids falls to the view-model factory.
     */
    public ServiceTaskEditScreenModule(String id, String statusId, ErrorUiState.RetryHandler retryHandler) {
        this.id = id;
        this.statusId = statusId;
        this.retryHandler = retryHandler;
    }

    @Provides
    TicketEditUiState provideEditTicketUiState() {
        return new TicketEditUiState();
    }

    /**
     * Unlike the detail module, this injects the unqualified EventBus, so the edit view model
     * shares the global bus.
     */
    @Provides
    ViewModelProvider.Factory viewModel(
            Context context,
            EventBus eventBus,
            ServiceTaskController serviceTaskController,
            SchedulerProvider scheduler,
            FdClient client
    ) {
        // id and statusId come from the module fields, not from injection, so each module instance
        // serves one task and status.
        return new TicketEditViewModelImpl.Factory(context, eventBus, serviceTaskController, scheduler, id, statusId, client);
    }

    @Provides
    ProgressUiState provideProgressUiState() {
        return new ProgressUiState();
    }

    /**
     * Each call returns a new ErrorUiState wired to the module's retry handler.
     */
    @Provides
    ErrorUiState provideErrorUiState() {
        return new ErrorUiState(retryHandler);
    }
}
