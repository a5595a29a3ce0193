/*
 * Writes the given ViewModelProvider.Factory into a SolutionSearchSectionFragment's factory field,
 * replacing any earlier value without checks.
 */
package com.ralrolor.helpdesk.search.section.ui;

import androidx.lifecycle.ViewModelProvider;

public final class SolutionSearchSectionFragmentInjector {
    public static void setViewModelFactory(SolutionSearchSectionFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.factory = viewModelFactory;
    }
}
