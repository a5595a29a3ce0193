/*
 * Holds the attachment list bound to the feedback layout; replaceAttachments swaps its whole
 * contents, clearing it before adding the new items.
 */
package com.ralrolor.helpdesk.ui.feedback.activity

import androidx.databinding.ObservableArrayList
import com.dorvalin.threads.attachment.Attachment

class AttachmentsUiState {
    val attachments = ObservableArrayList<Attachment>()
    fun replaceAttachments(attachment: List<Attachment>) {
        attachments.clear()
        attachments.addAll(attachment)
    }
}
