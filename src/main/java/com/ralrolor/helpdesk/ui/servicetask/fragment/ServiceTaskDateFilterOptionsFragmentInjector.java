/*
 * Gives the date filter options fragment its adapter, event bus, view-model factory and item list
 * by assigning each straight to a field of the fragment. Each call is a single assignment with no
 * check, and it replaces any earlier value.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment;

import androidx.lifecycle.ViewModelProvider;

import app.taskdetail.DateFilterItemList;

import com.ralrolor.helpdesk.ui.servicetask.adapter.DateFilterListAdapter;

import org.greenrobot.eventbus.EventBus;

public final class ServiceTaskDateFilterOptionsFragmentInjector {

    public static void injectAdapter(ServiceTaskDateFilterOptionsFragment serviceDetailFragment,
                               DateFilterListAdapter adapter) {
        serviceDetailFragment.adapter = adapter;
    }

    public static void injectRouter(ServiceTaskDateFilterOptionsFragment serviceDetailFragment, EventBus eventBus) {
        serviceDetailFragment.eventBus = eventBus;
    }

    public static void injectViewModelFactory(ServiceTaskDateFilterOptionsFragment serviceDetailFragment,
                                              ViewModelProvider.Factory factory) {
        serviceDetailFragment.factory = factory;
    }

    /**
     * The DateFilterItemList passed as useCase ends up in the fragment's listUiState field.
     */
    public static void injectUseCase(ServiceTaskDateFilterOptionsFragment serviceDetailFragment, DateFilterItemList useCase) {
        serviceDetailFragment.listUiState = useCase;
    }
}
