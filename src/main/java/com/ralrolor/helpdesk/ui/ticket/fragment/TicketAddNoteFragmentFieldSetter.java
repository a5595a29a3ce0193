/*
 * Static setters that each write one supplied dependency straight into a field of a
 * TicketAddNoteFragment. The class holds no state, and no order among the calls is enforced. Each
 * call overwrites its target field without a null check, so the fragment keeps whatever value was
 * set last. The fields are reached directly, so they must stay visible within this package.
 */
package com.ralrolor.helpdesk.ui.ticket.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.RecipientMapper;
import com.dorvalin.ralrolor.backend.UserAbilities;

import com.bralelio.errors.ErrorUiState;
import org.greenrobot.eventbus.EventBus;

public final class TicketAddNoteFragmentFieldSetter {

    public static void injectAgentType(TicketAddNoteFragment instance,
            AgentType _agentType) {
        instance.agentType = _agentType;
    }

    /**
     * The RecipientMapper is used to check that the note body is not blank.
     */
    public static void injectBodyValidator(TicketAddNoteFragment instance,
            RecipientMapper _recipientMapper) {
        // The mapper is only stored in recipientMapper, and this setter performs no check of its
        // own.
        instance.recipientMapper = _recipientMapper;
    }


    /**
     * Despite the name, the argument is an ErrorUiState rather than any component object.
     */
    public static void injectActivityComponent(TicketAddNoteFragment instance,
            ErrorUiState errorState) {
        // The ErrorUiState is kept in errorState.
        instance.errorState = errorState;
    }

    public static void injectEventBus(TicketAddNoteFragment instance,
            EventBus _eventBus) {
        instance.eventBus = _eventBus;
    }

    public static void injectUserAbilities(TicketAddNoteFragment instance,
            UserAbilities _userAbilities) {
        instance.userAbilities = _userAbilities;
    }

    public static void injectViewModelFactory(TicketAddNoteFragment instance,
            ViewModelProvider.Factory _viewModelFactory) {
        instance.viewModelFactory = _viewModelFactory;
    }
}
