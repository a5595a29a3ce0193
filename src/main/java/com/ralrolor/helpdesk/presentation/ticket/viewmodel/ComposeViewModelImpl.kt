/*
 * Gives view models attachment handling by forwarding every AttachmentUploader member to the
 * injected uploader through Kotlin delegation.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import com.ralrolor.helpdesk.presentation.common.AbstractViewModel
import com.ralrolor.helpdesk.presentation.common.attachment.AttachmentItemUIState
import com.ralrolor.helpdesk.presentation.common.util.AttachmentUploader
import com.dorvalin.ralrolor.backend.ticket.model.Attachment

open class ComposeViewModelImpl(private val attachmentUploader: AttachmentUploader): AbstractViewModel(), ComposeViewModel,
    AttachmentItemUIState.RemoveAttachmentHandler, AttachmentUploader by attachmentUploader {
    /**
     * Remove clicks go to that same uploader instance, which the delegated members also use.
     */
    override fun onAttachmentRemoveClicked(attachment: Attachment) {
        attachmentUploader.removeAttachment(attachment)
    }

}
