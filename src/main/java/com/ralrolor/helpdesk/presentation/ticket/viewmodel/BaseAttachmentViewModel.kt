/*
 * Abstract base for ticket view models that handle attachments. It implements AttachmentUploader
 * by delegating every call to the injected uploader, and it forwards remove clicks to that
 * uploader. When the view model is cleared, it cancels pending uploads before calling the parent's
 * cleanup. showLoading posts a loading state and then calls onActionConfirmed.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import androidx.lifecycle.MutableLiveData
import app.attachment3.AttachmentItemUiState
import com.ralrolor.helpdesk.presentation.common.DisposableViewModel
import com.dorvalin.attachment.util.AttachmentUploader
import com.dorvalin.threads.attachment.Attachment
import com.bralelio.errors.FdError

abstract class BaseAttachmentViewModel(
    private val attachmentUploader: AttachmentUploader
) : DisposableViewModel(), TicketActionListener, AttachmentItemUiState.AttachmentRemoveListener, AttachmentUploader by attachmentUploader {

    @JvmField protected val loadingLiveData = MutableLiveData<FdError>()
    open fun showLoading() {
        loadingLiveData.postValue(FdError(true, null))
        onActionConfirmed()
    }

    override fun onRemoveAttachment(attachment: Attachment) {
        attachmentUploader.removeAttachment(attachment)
    }

    override fun onCleared() {
        // This call resolves to the delegated uploader and runs before super.onCleared, so
        // cancellation happens while the parent is not yet torn down.
        cancelPendingUploads()
        super.onCleared()
    }
}
