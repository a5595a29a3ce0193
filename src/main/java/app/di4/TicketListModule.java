/*
 * Creates ticket-list screen objects: a new error state around the stored retryHandler, fresh list
 * and flag state, an adapter tied to the stored LifecycleOwner, and a view model factory. The view
 * model factory takes ten injected dependencies, with the stored listTitle placed before them as
 * its first argument. Each provider builds a new object per call, and the module keeps no per-call
 * state.
 */
package app.di4;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketListViewModelImpl;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketListAdapter;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.login.data.DomainUrlStore;
import com.dorvalin.ralrolor.backend.ticket.api.TicketApi;
import com.dorvalin.ralrolor.backend.ticket.controller.TicketController;
import com.dorvalin.ralrolor.backend.ticket.usecase.TicketActionUseCase;
import com.dorvalin.ralrolor.backend.ticketlist.usecase.TicketViewsUseCase;

import com.bralelio.errors.ErrorUiState;
import app.settings.LoadMoreListState;
import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * Builds ticket-list objects. listTitle, owner and retryHandler are fixed at construction and
 * used by every provider call.
 */
public class TicketListModule {
    private final String listTitle;
    /**
     * Held for the module's lifetime and handed to every adapter this module creates.
     */
    private final androidx.lifecycle.LifecycleOwner owner;
    private final ErrorUiState.RetryHandler retryHandler;

    /**
     * Arguments arrive as listTitle, retryHandler, owner, which differs from the field order, so
     * callers must pass the RetryHandler second.
     */
    public TicketListModule(String listTitle, ErrorUiState.RetryHandler retryHandler, androidx.lifecycle.LifecycleOwner owner) {
        this.listTitle = listTitle;
        this.retryHandler = retryHandler;
        this.owner = owner;
    }

    /**
     * Each call wraps the same retryHandler in a new ErrorUiState.
     */
    ErrorUiState provideTicketClient() {
        return new ErrorUiState(retryHandler);
    }

    LoadMoreListState provideTicketData() {
        return new LoadMoreListState();
    }


    /**
     * Returns a new ObservableFlag on each call, so two callers share one flag only if the
     * instance is kept.
     */
    ObservableFlag provideCommonPresenter() {return new ObservableFlag();}

    TicketListAdapter provideTicketListAdapter(Context context) {
        // The true value and the stored owner are passed unchanged to each new adapter; only the
        // Context varies between calls.
        return new TicketListAdapter(context, true, owner);
    }

    ViewModelProvider.Factory
    provideTicketDetailViewModel(Context context,
                                                        TicketController controller,
                                                        org.greenrobot.eventbus.EventBus bus,
                                                        SchedulerProvider schedulerProvider,
                                                        FdClient fdClient,
                                                        TicketActionUseCase ticketActionUseCase,
                                                        TicketApi api,
                                                        DomainUrlStore store,
                                                        TicketViewsUseCase ticketViewsUseCase,
                                                        Agent agent
            ) {
        // listTitle goes first, followed by the ten parameters in exactly the order they were
        // received, from context to agent.
        return new TicketListViewModelImpl.ViewModelFactory(listTitle, context, controller, bus, schedulerProvider, fdClient, ticketActionUseCase, api, store, ticketViewsUseCase, agent);
    }
}
