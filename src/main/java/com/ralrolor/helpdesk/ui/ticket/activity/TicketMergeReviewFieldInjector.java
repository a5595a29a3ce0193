/*
 * Writes a MergeReviewAdapter, an event bus and a view-model factory into a
 * TicketMergeReviewActivity, one unchecked field assignment per static method.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;

import com.ralrolor.helpdesk.ui.ticket.adapter.MergeReviewAdapter;

public final class TicketMergeReviewFieldInjector {

    public static void injectAdapter(
            final TicketMergeReviewActivity target,
            final MergeReviewAdapter adapter
    ) {
        target.adapter = adapter;
    }

    /**
     * The eventBusRegistry argument is stored in the target's eventBus field.
     */
    public static void injectEventBusRegistry(
            final TicketMergeReviewActivity target,
            final EventBus eventBusRegistry
    ) {
        target.eventBus = eventBusRegistry;
    }

    public static void injectViewModelFactory(
            final TicketMergeReviewActivity target,
            final ViewModelProvider.Factory viewModelFactory
    ) {
        target.viewModelFactory = viewModelFactory;
    }
}
