/*
 * Static helper that assigns an EventBus to a TicketMergeSearchTypeBottomsheetFragment's eventBus
 * field.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import org.greenrobot.eventbus.EventBus;

public final class TicketMergeSearchTypeBottomsheetFragmentFieldSetter {

    public static void injectEventBus(TicketMergeSearchTypeBottomsheetFragment instance, EventBus _eventBus) {
        instance.eventBus = _eventBus;
    }
}
