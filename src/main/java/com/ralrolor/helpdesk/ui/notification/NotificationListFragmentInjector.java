/*
 * Gives the notification list fragment its dependencies by writing each one straight into a
 * fragment field, one static method per field. Each method is a bare assignment: it does no null
 * check and overwrites any earlier value. The fields must be reachable from this package.
 */
package com.ralrolor.helpdesk.ui.notification;

import androidx.lifecycle.ViewModelProvider;

import com.bralelio.errors.ErrorUiState;

import com.ralrolor.helpdesk.presentation.common.ObservableFlag;

import com.ralrolor.helpdesk.presentation.notification.uistate.NotificationListUiState;

import org.greenrobot.eventbus.EventBus;

public final class NotificationListFragmentInjector {

    public static void injectAdapter(NotificationListFragment fragment, NotificationListAdapter adapter) {
        fragment.adapter = adapter;
    }

    /**
     * The ErrorUiState passed in is stored in the fragment's errorState field.
     */
    public static void injectPresenter(NotificationListFragment fragment, ErrorUiState errorState) {
        fragment.errorState = errorState;
    }

    public static void injectRouter(NotificationListFragment fragment, EventBus eventBus) {
        fragment.eventBus = eventBus;
    }

    public static void injectViewModelFactory(NotificationListFragment fragment,
                                               ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    /**
     * Stores the flag in progressState. It replaces any earlier value.
     */
    public static void injectUseCase(NotificationListFragment fragment, ObservableFlag progressState) {
        fragment.progressState = progressState;
    }

    /**
     * Sets uiState and nothing else, the same as the other methods here.
     */
    public static void injectDataSource(NotificationListFragment fragment, NotificationListUiState uiState) {
        fragment.uiState = uiState;
    }
}
