/*
 * Static setters that place each of a TicketListFragment's dependencies into its matching field,
 * one plain assignment per call. Nothing here checks for null, tracks which fields were set, or
 * requires a call order, so a later call replaces an earlier value. Several method names differ
 * from what they store: injectFeatureFlags takes a RemoteConfigReader, injectActivityComponent an
 * ErrorUiState, and injectPresenter an ObservableFlag, so callers should go by the parameter
 * types.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.app.featureflags.RemoteConfigReader;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;
import com.ralrolor.helpdesk.ui.ticket.adapter.TicketListAdapter;
import com.ralrolor.helpdesk.ui.update.AppUpdate;
import com.dorvalin.ralrolor.backend.UserAbilities;
import com.dorvalin.migration.AppMigration;

import com.bralelio.errors.ErrorUiState;
import org.greenrobot.eventbus.EventBus;
import com.dorvalin.rx.scheduler.SchedulerProvider;
import app.settings.LoadMoreListState;

public final class TicketListFragmentFieldSetter {

    /**
     * Stores the scheduler provider the fragment uses for its threading choices.
     */
    public static void injectSchedulerProvider(TicketListFragment instance, SchedulerProvider _schedulerProvider) {
        instance.schedulerProvider = _schedulerProvider;
    }

    public static void injectAppMigration(TicketListFragment instance, AppMigration _appMigration) {
        instance.appMigration = _appMigration;
    }

    public static void injectAppUpdate(TicketListFragment instance, AppUpdate _appUpdate) {
        instance.appUpdate = _appUpdate;
    }

    /**
     * Takes a RemoteConfigReader, which is kept in remoteConfigReader.
     */
    public static void injectFeatureFlags(TicketListFragment instance,
            RemoteConfigReader _remoteConfigReader) {
        instance.remoteConfigReader = _remoteConfigReader;
    }

    public static void injectUserAbilities(TicketListFragment instance,
            UserAbilities _userAbilities) {
        instance.userAbilities = _userAbilities;
    }
    public static void injectViewModelFactory(TicketListFragment instance, ViewModelProvider.Factory _viewModelFactory) {
        instance.viewModelFactory = _viewModelFactory;
    }

    public static void injectEventBus(TicketListFragment instance,
            EventBus _eventBus) {
        instance.eventBus = _eventBus;
    }

    /**
     * The load-more list state is stored as given, without copying.
     */
    public static void injectLoadMoreListState(TicketListFragment instance,
            LoadMoreListState _loadMoreListState) {
        instance.loadMoreListState = _loadMoreListState;
    }

    public static void injectActivityComponent(TicketListFragment instance,
            ErrorUiState _errorState) {
        // The fragment holds its ErrorUiState in the field named errorState.
        instance.errorState = _errorState;
    }

    /**
     * The list adapter goes into ticketListAdapter.
     */
    public static void injectListAdapter(TicketListFragment instance, TicketListAdapter adapter) {
        instance.ticketListAdapter = adapter;
    }

    /**
     * The ObservableFlag passed here is stored in progressState, the fragment's only ObservableFlag.
     */
    public static void injectPresenter(TicketListFragment instance,
            ObservableFlag _observableFlag) {
        instance.progressState = _observableFlag;
    }
}
