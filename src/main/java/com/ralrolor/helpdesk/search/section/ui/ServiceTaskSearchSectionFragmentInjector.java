/*
 * Fills two fields of a ServiceTaskSearchSectionFragment: the general view model factory and a
 * separate ServiceTaskActionsViewModelFactory for its actions. Each setter is only an assignment
 * with no checks, so they may run in either order.
 */
package com.ralrolor.helpdesk.search.section.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.search.ServiceTaskActionsViewModelImpl;

public final class ServiceTaskSearchSectionFragmentInjector {
    public static void setViewModelFactory(ServiceTaskSearchSectionFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.factory = viewModelFactory;
    }

    public static void setActionsViewModelFactory(ServiceTaskSearchSectionFragment instance,
            ServiceTaskActionsViewModelImpl.ServiceTaskActionsViewModelFactory actionsFactory) {
        instance.actionsFactory = actionsFactory;
    }
}
