/*
 * A Dagger module for an attachment form field. It provides a fresh UI state object and a
 * ViewModelProvider.Factory that builds AttachmentFormFieldViewModel from an AttachmentController
 * and a SchedulerProvider.
 */
package com.ralrolor.helpdesk.app.di.module.user.common;

import androidx.lifecycle.ViewModelProvider;

import com.ralrolor.helpdesk.presentation.common.formfields.AttachmentFormFieldUiState;
import com.ralrolor.helpdesk.presentation.common.formfields.AttachmentFormFieldViewModel;
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController;
import com.dorvalin.rx.scheduler.SchedulerProvider;

import dagger.Provides;

@dagger.Module
public class AttachmentFormFieldViewModule {

    /**
     * Returns a new, empty state object on every call. Whether two consumers share one depends on
     * scoping outside this method.
     */
    @Provides
    AttachmentFormFieldUiState attachmentFormFieldUiState() {
        return new AttachmentFormFieldUiState();
    }

    /**
     * The AttachmentController parameter is named ticketController. It is passed first to the view
     * model factory, ahead of the scheduler provider.
     */
    @Provides
    ViewModelProvider.Factory viewModel(AttachmentController ticketController,
                                        SchedulerProvider schedulerProvider) {
        return new AttachmentFormFieldViewModel.Factory(ticketController, schedulerProvider);
    }

}
