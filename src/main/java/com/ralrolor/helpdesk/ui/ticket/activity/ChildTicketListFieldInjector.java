/*
 * Supplies a ChildTicketListActivity with its adapter, list state, error state, view-model factory
 * and progress flag, one static assignment per field. The setters write separate fields, so they
 * can run in any order, and none of them checks for null or returns anything.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import com.bralelio.errors.ErrorUiState;
import app.settings.TicketListState2;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.ui.common.list.adapter.ChildTicketsAdapter;

public final class ChildTicketListFieldInjector {

    public static void injectAdapter(
            final ChildTicketListActivity target,
            final ChildTicketsAdapter adapter
    ) {
        target.adapter = adapter;
    }

    public static void injectChildTicketDependency(
            final ChildTicketListActivity target,
            final TicketListState2 childTicketListUiState
    ) {
        target.childTicketListUiState = childTicketListUiState;
    }

    /**
     * The ErrorUiState goes into the field errorUiState.
     */
    public static void injectSearchDependency(
            final ChildTicketListActivity target,
            final ErrorUiState errorUiState
    ) {
        target.errorUiState = errorUiState;
    }

    /**
     * The factory is stored in the field named factory, not viewModelFactory as in most other
     * activities in this package.
     */
    public static void injectViewModelFactory(
            final ChildTicketListActivity target,
            final ViewModelProvider.Factory factory
    ) {
        target.factory = factory;
    }

    public static void injectCommonDependency(
            final ChildTicketListActivity target,
            final ObservableFlag progressUIState
    ) {
        target.progressUIState = progressUIState;
    }
}
