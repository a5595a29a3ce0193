/*
 * Writes five dependencies into a CannedResponseSearchActivity, each static method assigning its
 * argument straight to one field of the target with no validation. The class keeps no state of its
 * own, so every effect lives on the activity. Calling a setter twice keeps only the last value,
 * and a null argument is stored unchanged.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import com.ralrolor.helpdesk.ui.ticket.adapter.CannedResponseListAdapter;

public final class CannedResponseSearchFieldInjector {

    public static void injectAdapter(
            final CannedResponseSearchActivity target,
            final CannedResponseListAdapter adapter
    ) {
        target.adapter = adapter;
    }

    /**
     * Two setters take an EventBus: this one fills eventBus, and
     * injectEventBusRegistry fills globalEventBus. Keep the arguments in the right calls.
     */
    public static void injectSearchEventBusRegistry(
            final CannedResponseSearchActivity target,
            final EventBus eventBus
    ) {
        target.eventBus = eventBus;
    }

    public static void injectViewModelFactory(
            final CannedResponseSearchActivity target,
            final ViewModelProvider.Factory viewModelFactory
    ) {
        target.viewModelFactory = viewModelFactory;
    }

    /**
     * The SchedulerProvider is stored in schedulers.
     */
    public static void injectAttachmentDependency(
            final CannedResponseSearchActivity target,
            final SchedulerProvider schedulers
    ) {
        target.schedulers = schedulers;
    }

    /**
     * Only globalEventBus is touched here, so eventBus keeps whatever injectSearchEventBusRegistry
     * last stored, or null if that setter never ran.
     */
    public static void injectEventBusRegistry(
            final CannedResponseSearchActivity target,
            final EventBus globalEventBus
    ) {
        target.globalEventBus = globalEventBus;
    }
}
