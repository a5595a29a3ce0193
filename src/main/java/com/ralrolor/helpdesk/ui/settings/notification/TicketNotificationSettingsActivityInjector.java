/*
 * Static setters that fill six injected fields of TicketNotificationSettingsActivity, among them
 * the view-model factory, the event bus and several UI state holders. Each method assigns exactly
 * one field on the given activity and does nothing else. The calls may therefore run in any order,
 * but all of them must finish before the activity reads those fields.
 */
package com.ralrolor.helpdesk.ui.settings.notification;

import androidx.lifecycle.ViewModelProvider;

import com.bralelio.errors.ErrorUiState;

import com.ralrolor.helpdesk.presentation.notification.uistate.TicketNotificationUiState;

import com.ralrolor.helpdesk.presentation.common.AgentType;
import com.ralrolor.helpdesk.presentation.common.ObservableFlag;

import org.greenrobot.eventbus.EventBus;

public final class TicketNotificationSettingsActivityInjector {

    public static void injectViewModelFactory(TicketNotificationSettingsActivity object, ViewModelProvider.Factory value) {
        object.factory = value;
    }

    public static void injectPreferences(TicketNotificationSettingsActivity object, ObservableFlag value) {
        object.progressUiState = value;
    }

    public static void injectNavigator(TicketNotificationSettingsActivity object, TicketNotificationUiState value) {
        object.uiState = value;
    }

    public static void injectSessionHelper(TicketNotificationSettingsActivity object, EventBus value) {
        object.eventBus = value;
    }

    /**
     * Despite its name, this method sets errorUiState.
     */
    public static void injectSettingsPresenter(TicketNotificationSettingsActivity object, ErrorUiState value) {
        object.errorUiState = value;
    }

    public static void injectAgentType(TicketNotificationSettingsActivity object, AgentType value) {
        object.agentType = value;
    }

}
