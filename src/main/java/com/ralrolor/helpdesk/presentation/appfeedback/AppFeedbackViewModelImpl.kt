/*
 * Backs the app feedback screen. It sends the feedback text and any uploaded attachment ids
 * through AppFeedbackUseCase. Attachment state lives in the injected AttachmentUploader, which
 * this class delegates to. The submit and attach actions first check AgentAccessPolicy, and
 * restricted agents get an action error instead. A submission posts a progress string id, then
 * either submitted or an error, and always clears progress at the end.
 */
package com.ralrolor.helpdesk.presentation.appfeedback

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.attachment3.AttachmentItemUiState
import app.errors.ErrorMessage
import com.ralrolor.helpdesk.AgentAccessPolicy
import com.ralrolor.helpdesk.R
import com.ralrolor.helpdesk.app.CrashReporter
import com.ralrolor.helpdesk.presentation.common.AgentType
import com.ralrolor.helpdesk.presentation.common.DisposableViewModel
import com.bralelio.errors.FdBackendException
import com.dorvalin.attachment.util.AttachmentUploader
import com.dorvalin.ralrolor.backend.FeedbackForm
import com.dorvalin.ralrolor.backend.feedback.AppFeedbackUseCase
import com.dorvalin.threads.attachment.Attachment
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent

/**
 * With "by attachmentUploader", every AttachmentUploader call made here, such as getAttachments or
 * clearAttachments, acts on the injected uploader's state.
 */
class AppFeedbackViewModelImpl(
    private val context: Context,
    private val attachmentUploader: AttachmentUploader,
    private val agentType: AgentType,
    private val appFeedbackUseCase: AppFeedbackUseCase
) : DisposableViewModel(), AttachmentItemUiState.AttachmentRemoveListener, AttachmentUploader by attachmentUploader {

    val feedbackState = SingleLiveEvent<ErrorMessage>()

    val submitted = SingleLiveEvent<Unit>()

    /**
     * Holds a string resource id while a submission runs, and null once it ends.
     */
    val progress = SingleLiveEvent<Int>()

    val attachClicked = SingleLiveEvent<Unit>()

    private fun showActionError() {
        feedbackState.postValue(ErrorMessage.MessageId(R.string.unable_to_perform_action))
    }

    private fun isRestrictedAgent(): Boolean {
        return AgentAccessPolicy.isFieldAgentOnly(context, agentType)
    }

    /**
     * Attachment ids 12 and 40 become [12L, 40L] in the form.
     */
    private fun submitFeedBack(feedBack: String) {
        val feedBackForm: FeedbackForm

        val attachmentIds = ArrayList<Long>()

        val attachments: List<Attachment> = getAttachments()

        attachments.map { it.id.toLong() }.forEach { id ->
            attachmentIds.add(id)
        }

        // The form is built before the coroutine starts, so it holds the attachments present when
        // the call was made; the four empty strings and false fill the form's remaining fields.
        feedBackForm = FeedbackForm(feedBack, attachmentIds, "", "", "", "", false)

        viewModelScope.launch {
            progress.postValue(R.string.submit_feedback)

            // The finally clears progress after success, after a caught FdBackendException, and
            // when any other exception escapes.
            try {
                appFeedbackUseCase.submitAppFeedback(feedBackForm)

                submitted.postValue(Unit)
            } catch (error: FdBackendException) {
                feedbackState.postValue(CrashReporter.reportError(error))
            } finally {
                progress.postValue(null)
            }
        }
    }

    /**
     * Removal goes to the shared uploader, so the next submission leaves this attachment out.
     */
    override fun onRemoveAttachment(attachment: Attachment) {
        attachmentUploader.removeAttachment(attachment)
    }

    /**
     * Uploaded attachments are dropped when the ViewModel is destroyed, before the parent's own
     * cleanup runs.
     */
    override fun onCleared() {
        clearAttachments()
        super.onCleared()
    }

    fun onAttachClicked() {
        if (!isRestrictedAgent()) {
            attachClicked.postValue(Unit)
        } else {
            showActionError()
        }
    }

    /**
     * Uses the same gate as onAttachClicked: restricted agents get the action error and nothing is
     * sent.
     */
    fun submitFeedback(feedBack: String) {
        if (!isRestrictedAgent()) {
            submitFeedBack(feedBack)
        } else {
            showActionError()
        }
    }

    class Factory(
        private val context: Context,
        private val attachmentUploader: AttachmentUploader,
        private val agentType: AgentType,
        private val appFeedbackUseCase: AppFeedbackUseCase
    ) : ViewModelProvider.Factory {

        /**
         * Builds the ViewModel only when modelClass is assignable from this class, and throws
         * IllegalArgumentException for any other class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(AppFeedbackViewModelImpl::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return AppFeedbackViewModelImpl(context, attachmentUploader, agentType, appFeedbackUseCase) as T
            }
            throw IllegalArgumentException("Unknown class name")
        }
    }
}
