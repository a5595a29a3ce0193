/*
 * Writes the given ViewModelProvider.Factory into a CustomerSearchSectionFragment's factory field,
 * replacing any earlier value without checks.
 */
package com.ralrolor.helpdesk.search.section.ui;

import androidx.lifecycle.ViewModelProvider;

public final class CustomerSearchSectionFragmentInjector {
    public static void setViewModelFactory(CustomerSearchSectionFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.factory = viewModelFactory;
    }
}
