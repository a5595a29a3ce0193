/*
 * Assigns the detail pager fragment's event bus and view-model factory fields from outside the
 * class. Each static method writes exactly one field.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;

public final class ServiceTaskDetailPagerFragmentInjector {
    public static void injectEventBus(ServiceTaskDetailPagerFragment fragment, EventBus eventBus) {
        fragment.eventBus = eventBus;
    }

    public static void injectFactory(ServiceTaskDetailPagerFragment fragment, ViewModelProvider.Factory factory) {
        fragment.factory = factory;
    }

}
