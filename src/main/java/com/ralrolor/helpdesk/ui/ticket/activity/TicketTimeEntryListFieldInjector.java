/*
 * Fills six fields of a TicketTimeEntryListActivity: agent type, error state, view-model factory,
 * articles state, an observable flag and a time log adapter. Each static method makes one
 * unchecked assignment, so the calls are independent of order and a null argument is stored
 * unchanged.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import com.bralelio.errors.ErrorUiState;
import app.settings.SolutionArticlesState;

import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.presentation.ticket.TimeLogAdapter;

public final class TicketTimeEntryListFieldInjector {

    public static void injectAgentType(
            final TicketTimeEntryListActivity target,
            final AgentType agentType
    ) {
        target.agentType = agentType;
    }

    public static void injectSearchDependency(
            final TicketTimeEntryListActivity target,
            final ErrorUiState errorState
    ) {
        target.errorState = errorState;
    }

    public static void injectViewModelFactory(
            final TicketTimeEntryListActivity target,
            final ViewModelProvider.Factory viewModelFactory
    ) {
        target.viewModelFactory = viewModelFactory;
    }

    /**
     * Takes a SolutionArticlesState and stores it in solutionArticlesState.
     */
    public static void injectTimeEntryDependency(
            final TicketTimeEntryListActivity target,
            final SolutionArticlesState solutionArticlesState
    ) {
        target.solutionArticlesState = solutionArticlesState;
    }

    public static void injectCommonDependency(
            final TicketTimeEntryListActivity target,
            final ObservableFlag observableFlag
    ) {
        target.observableFlag = observableFlag;
    }

    /**
     * Despite the setter's name, the argument is a TimeLogAdapter, and it is stored in
     * timeLogAdapter.
     */
    public static void injectTimeEntryViewModel(
            final TicketTimeEntryListActivity target,
            final TimeLogAdapter timeLogAdapter
    ) {
        target.timeLogAdapter = timeLogAdapter;
    }
}
