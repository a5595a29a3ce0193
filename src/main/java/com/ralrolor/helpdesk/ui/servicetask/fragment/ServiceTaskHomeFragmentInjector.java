/*
 * Assigns the home fragment's event bus field from outside the fragment.
 */
package com.ralrolor.helpdesk.ui.servicetask.fragment;

import org.greenrobot.eventbus.EventBus;

public final class ServiceTaskHomeFragmentInjector {
    public static void injectEventBus(ServiceTaskHomeFragment fragment, EventBus eventBus) {
        fragment.eventBus = eventBus;
    }
}
