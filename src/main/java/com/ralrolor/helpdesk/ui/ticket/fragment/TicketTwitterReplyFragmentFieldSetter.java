/*
 * Static setters that assign an EventBus, an ErrorUiState, user abilities and a view model factory
 * to fields of a TicketTwitterReplyFragment. Each call is a single overwrite with no null check or
 * required order.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.dorvalin.ralrolor.backend.UserAbilities;

import com.bralelio.errors.ErrorUiState;
import org.greenrobot.eventbus.EventBus;

public final class TicketTwitterReplyFragmentFieldSetter {

    public static void injectEventBus(TicketTwitterReplyFragment instance, EventBus _eventBus) {
        instance.eventBus = _eventBus;
    }

    public static void injectActivityComponent(TicketTwitterReplyFragment instance,
            ErrorUiState errorState) {
        // The ErrorUiState is stored in the field named errorState.
        instance.errorState = errorState;
    }


    public static void injectUserAbilities(TicketTwitterReplyFragment instance,
            UserAbilities _userAbilities) {
        instance.userAbilities = _userAbilities;
    }

    /**
     * The factory parameter is stored unchanged in viewModelFactory.
     */
    public static void injectViewModelFactory(TicketTwitterReplyFragment instance,
            ViewModelProvider.Factory factory) {
        instance.viewModelFactory =  factory;
    }
}
