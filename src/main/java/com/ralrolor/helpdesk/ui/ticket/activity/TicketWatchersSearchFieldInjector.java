/*
 * Fills the five @Inject fields of TicketWatchersSearchActivity by direct assignment: adapter,
 * search text hub, view-model factory, scheduler provider and event bus. The activity reads these
 * fields in setupContent, onStart and onStop, so each one must be set before setupContent
 * continues past its inject call.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import app.settings.StringEventHub;

import com.ralrolor.helpdesk.ui.ticket.adapter.TicketWatchersSearchListAdapter;

import com.dorvalin.rx.scheduler.SchedulerProvider;

public final class TicketWatchersSearchFieldInjector {

    public static void injectAdapter(
            final TicketWatchersSearchActivity target,
            final TicketWatchersSearchListAdapter adapter
    ) {
        target.adapter = adapter;
    }

    public static void injectEventBusRegistry(
            final TicketWatchersSearchActivity target,
            final EventBus eventBusRegistry
    ) {
        target.eventBusRegistry = eventBusRegistry;
    }

    /**
     * The SchedulerProvider is stored in schedulerProvider; its ui() scheduler is where the
     * debounced search text is observed.
     */
    public static void injectAttachmentDependency(
            final TicketWatchersSearchActivity target,
            final SchedulerProvider schedulerProvider
    ) {
        target.schedulerProvider = schedulerProvider;
    }

    public static void injectSearchDependency(
            final TicketWatchersSearchActivity target,
            final StringEventHub searchTextHub
    ) {
        target.searchTextHub = searchTextHub;
    }

    public static void injectViewModelFactory(
            final TicketWatchersSearchActivity target,
            final ViewModelProvider.Factory viewModelFactory
    ) {
        target.viewModelFactory = viewModelFactory;
    }
}
