/*
 * Hands the date range selector fragment its event bus and view-model factory by assigning them
 * directly to its eventBus and factory fields. Nothing is checked or returned, and a second call
 * replaces the earlier value.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;

public final class DateRangeSelectorFragmentInjector {

    public static void injectRouter(DateRangeSelectorFragment datePickerFragment, EventBus eventBus) {
        datePickerFragment.eventBus = eventBus;
    }

    public static void injectViewModelFactory(DateRangeSelectorFragment datePickerFragment, ViewModelProvider.Factory viewModelFactory) {
        datePickerFragment.factory = viewModelFactory;
    }

}
