package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import com.ralrolor.helpdesk.ui.ticket.adapter.CannedResponseListAdapter;

/**
 * Field setters for the canned response search activity. Each is a direct, unchecked assignment.
 */
public final class CannedResponseSearchFieldInjector {

    public static void injectAdapter(
            final CannedResponseSearchActivity target,
            final CannedResponseListAdapter adapter
    ) {
        target.adapter = adapter;
    }

    /**
     * Two setters take an EventBus: this one fills searchEventBusRegistry, and
     * injectEventBusRegistry fills screenTracker. Keep the arguments in the right calls.
     */
    public static void injectSearchEventBusRegistry(
            final CannedResponseSearchActivity target,
            final EventBus searchEventBusRegistry
    ) {
        target.eventBus = searchEventBusRegistry;
    }

    public static void injectViewModelFactory(
            final CannedResponseSearchActivity target,
            final ViewModelProvider.Factory viewModelFactory
    ) {
        target.viewModelFactory = viewModelFactory;
    }

    /**
     * The SchedulerProvider is stored in schedulerProvider3.
     */
    public static void injectAttachmentDependency(
            final CannedResponseSearchActivity target,
            final SchedulerProvider schedulerProvider3
    ) {
        target.schedulers = schedulerProvider3;
    }

    public static void injectEventBusRegistry(
            final CannedResponseSearchActivity target,
            final EventBus screenTracker
    ) {
        target.globalEventBus = screenTracker;
    }
}
