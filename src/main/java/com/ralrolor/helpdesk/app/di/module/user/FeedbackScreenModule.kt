/*
 * Dagger module for the feedback screen. It builds an attachment uploader from the attachment
 * controller, context and schedulers, and passes it with the client and agent type to the
 * AppFeedbackViewModelImpl factory. It also supplies an activity-scoped AttachmentUiState.
 */
package com.ralrolor.helpdesk.app.di.module.user

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.ralrolor.helpdesk.app.di.scope.ActivityScope
import com.ralrolor.helpdesk.presentation.appfeedback.AppFeedbackViewModelImpl
import com.ralrolor.helpdesk.presentation.common.AgentType
import com.ralrolor.helpdesk.presentation.common.util.AttachmentUploader
import com.ralrolor.helpdesk.presentation.common.util.AttachmentUploaderImpl
import com.ralrolor.helpdesk.ui.feedback.activity.AttachmentUiState
import com.dorvalin.ralrolor.backend.FdClient
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController
import com.dorvalin.rx.scheduler.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class FeedbackScreenModule {
    @ActivityScope
    @Provides
    internal fun provideAppFeedbackViewModelFactory(context: Context, schedulerProvider: SchedulerProvider,
                                                    attachmentController: AttachmentController, fdClient: FdClient,
                                                    agentType: AgentType): ViewModelProvider.Factory {
        // The uploader is built inside this method, not injected, so it is not a graph binding;
        // only the factory returned here holds it.
        val uploader: AttachmentUploader = AttachmentUploaderImpl(attachmentController,context, schedulerProvider)
        return AppFeedbackViewModelImpl
                .Factory(context, uploader, fdClient, agentType)
    }
    @ActivityScope
    @Provides
    internal fun provideAttachmenUiState(): AttachmentUiState = AttachmentUiState()
}
