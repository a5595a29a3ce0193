/*
 * Builds the app-feedback screen's dependencies by hand: a ViewModel factory wired to a fresh
 * attachment uploader, a new UI-state holder and a repository over the feedback API. Each method
 * constructs new objects on every call, so no instance is shared unless the caller keeps it.
 */
package app.di2

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.ralrolor.helpdesk.presentation.appfeedback.AppFeedbackViewModelImpl
import com.ralrolor.helpdesk.presentation.common.AgentType
import com.ralrolor.helpdesk.ui.feedback.activity.AttachmentsUiState
import com.dorvalin.attachment.util.AttachmentUploaderImpl
import com.dorvalin.ralrolor.backend.feedback.AppFeedbackApi
import com.dorvalin.ralrolor.backend.feedback.AppFeedbackRepository
import com.dorvalin.ralrolor.backend.feedback.AppFeedbackRepositoryImpl
import com.dorvalin.ralrolor.backend.feedback.AppFeedbackUseCase
import com.dorvalin.ralrolor.backend.ticket.controller.AttachmentController
import com.dorvalin.rx.scheduler.SchedulerProvider

class AppFeedbackModule {
    fun createAppFeedbackViewModelFactory(
        context: Context,
        schedulerProvider: SchedulerProvider,
        attachmentController: AttachmentController,
        agentType: AgentType,
        appFeedbackUseCase: AppFeedbackUseCase
    ): ViewModelProvider.Factory {
        // A new uploader for each factory, built from the controller, context and scheduler the
        // caller supplies.
        val attachmentUploader = AttachmentUploaderImpl(attachmentController, context, schedulerProvider)
        return AppFeedbackViewModelImpl.Factory(context, attachmentUploader, agentType, appFeedbackUseCase)
    }

    /**
     * Returns a new, separate state object on each call.
     */
    fun createFeedbackFragment(): AttachmentsUiState {
        return AttachmentsUiState()
    }

    fun createAppFeedbackRepository(appFeedbackApi: AppFeedbackApi): AppFeedbackRepository =
        AppFeedbackRepositoryImpl(appFeedbackApi)
}
