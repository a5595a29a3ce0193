package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import com.bralelio.errors.ErrorUiState;

import com.ralrolor.helpdesk.ui.ticket.adapter.SolutionArticleListAdapter;

import com.dorvalin.rx.scheduler.SchedulerProvider;

/**
 * Field setters for the article search activity. Fields are assigned directly and unchecked.
 */
public final class SolutionArticleSearchFieldInjector {

    public static void injectAdapter(
            final SolutionArticleSearchActivity target,
            final SolutionArticleListAdapter adapter
    ) {
        target.adapter = adapter;
    }

    /**
     * Two setters here take an EventBus: this one fills eventBus, and
     * injectEventBusRegistry fills globalEventBus. Swapping the calls swaps the fields silently.
     */
    public static void injectSearchEventBusRegistry(
            final SolutionArticleSearchActivity target,
            final EventBus eventBus
    ) {
        target.eventBus = eventBus;
    }

    /**
     * The ErrorUiState is stored in the field errorState.
     */
    public static void injectSearchDependency(
            final SolutionArticleSearchActivity target,
            final ErrorUiState errorState
    ) {
        target.errorState = errorState;
    }

    public static void injectViewModelFactory(
            final SolutionArticleSearchActivity target,
            final ViewModelProvider.Factory viewModelFactory
    ) {
        target.viewModelFactory = viewModelFactory;
    }

    /**
     * The SchedulerProvider is stored in schedulers.
     */
    public static void injectAttachmentDependency(
            final SolutionArticleSearchActivity target,
            final SchedulerProvider schedulers
    ) {
        target.schedulers = schedulers;
    }

    public static void injectEventBusRegistry(
            final SolutionArticleSearchActivity target,
            final EventBus globalEventBus
    ) {
        target.globalEventBus = globalEventBus;
    }
}
