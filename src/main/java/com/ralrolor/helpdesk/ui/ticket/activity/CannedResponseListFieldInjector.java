/*
 * Copies four dependencies into a CannedResponseListActivity, one static setter per field, each a
 * plain assignment with no checks and no return value. The setters write distinct fields, so the
 * order of the calls does not change the result. A repeated call overwrites the earlier value, and
 * a null argument is stored as is.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import com.bralelio.errors.ErrorUiState;

import com.ralrolor.helpdesk.ui.ticket.adapter.CannedResponseListAdapter;

public final class CannedResponseListFieldInjector {

    public static void injectAdapter(
            final CannedResponseListActivity target,
            final CannedResponseListAdapter adapter
    ) {
        target.adapter = adapter;
    }

    /**
     * The ErrorUiState is stored in the field errorState.
     */
    public static void injectSearchDependency(
            final CannedResponseListActivity target,
            final ErrorUiState errorState
    ) {
        target.errorState = errorState;
    }

    public static void injectEventBusRegistry(
            final CannedResponseListActivity target,
            final EventBus eventBus
    ) {
        target.eventBus = eventBus;
    }

    public static void injectViewModelFactory(
            final CannedResponseListActivity target,
            final ViewModelProvider.Factory viewModelFactory
    ) {
        target.viewModelFactory = viewModelFactory;
    }
}
