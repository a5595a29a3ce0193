/*
 * Stores an event bus and a view-model factory in a TicketResponseActivity. Each of the two static
 * methods is one direct assignment with no checks, so their order does not matter.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;

public final class TicketResponseFieldInjector {

    /**
     * The registry is stored in the field eventBus.
     */
    public static void injectEventBusRegistry(
            final TicketResponseActivity target,
            final EventBus eventBus
    ) {
        target.eventBus = eventBus;
    }

    public static void injectViewModelFactory(
            final TicketResponseActivity target,
            final ViewModelProvider.Factory viewModelFactory
    ) {
        target.viewModelFactory = viewModelFactory;
    }
}
