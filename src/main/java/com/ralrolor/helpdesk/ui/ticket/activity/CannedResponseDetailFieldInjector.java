/*
 * Fills the dependency fields of a CannedResponseDetailActivity from outside the activity. Each
 * static method copies one argument into one field of the target and does nothing else. The class
 * holds no state, and the target's fields must be visible to this package for the direct
 * assignments to compile. No argument is checked, so a null is stored as given, and calling a
 * setter again replaces the earlier value.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import com.bralelio.errors.ErrorUiState;

import com.dorvalin.attachment.util.AttachmentPicker;
import com.dorvalin.ralrolor.backend.UserAbilities;

public final class CannedResponseDetailFieldInjector {

    public static void injectAttachmentHelper(
            final CannedResponseDetailActivity target,
            final AttachmentPicker attachmentManager
    ) {
        target.attachmentManager = attachmentManager;
    }

    /**
     * The ErrorUiState argument is written to the target's errorState field.
     */
    public static void injectSearchDependency(
            final CannedResponseDetailActivity target,
            final ErrorUiState errorState
    ) {
        target.errorState = errorState;
    }

    /**
     * The registry is stored in the field eventBus, despite this method's name.
     */
    public static void injectEventBusRegistry(
            final CannedResponseDetailActivity target,
            final EventBus eventBus
    ) {
        target.eventBus = eventBus;
    }

    public static void injectViewModelFactory(
            final CannedResponseDetailActivity target,
            final ViewModelProvider.Factory viewModelFactory
    ) {
        target.viewModelFactory = viewModelFactory;
    }

    public static void injectUserAbilities(
            final CannedResponseDetailActivity target,
            final UserAbilities userAbilities
    ) {
        target.userAbilities = userAbilities;
    }
}
