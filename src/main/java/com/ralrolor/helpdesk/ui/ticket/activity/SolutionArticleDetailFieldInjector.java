/*
 * Fills five fields of a SolutionArticleDetailActivity by direct assignment: attachment picker,
 * error state, event bus, view-model factory and user abilities. Each static method writes one
 * field and nothing else, so they may be called in any order. No argument is checked, and null is
 * stored as given.
 */
package com.ralrolor.helpdesk.ui.ticket.activity;

import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import com.bralelio.errors.ErrorUiState;

import com.dorvalin.attachment.util.AttachmentPicker;
import com.dorvalin.ralrolor.backend.UserAbilities;

public final class SolutionArticleDetailFieldInjector {

    /**
     * The argument is called attachmentManager but is written to the target's attachmentPicker
     * field.
     */
    public static void injectAttachmentHelper(
            final SolutionArticleDetailActivity target,
            final AttachmentPicker attachmentManager
    ) {
        target.attachmentPicker = attachmentManager;
    }

    public static void injectSearchDependency(
            final SolutionArticleDetailActivity target,
            final ErrorUiState errorState
    ) {
        target.errorState = errorState;
    }

    /**
     * The registry is stored in the field eventBus. The activity has no field named
     * eventBusRegistry here.
     */
    public static void injectEventBusRegistry(
            final SolutionArticleDetailActivity target,
            final EventBus eventBus
    ) {
        target.eventBus = eventBus;
    }

    public static void injectViewModelFactory(
            final SolutionArticleDetailActivity target,
            final ViewModelProvider.Factory viewModelFactory
    ) {
        target.viewModelFactory = viewModelFactory;
    }

    public static void injectUserAbilities(
            final SolutionArticleDetailActivity target,
            final UserAbilities userAbilities
    ) {
        target.userAbilities = userAbilities;
    }
}
