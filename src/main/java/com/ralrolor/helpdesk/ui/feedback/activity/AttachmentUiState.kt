/*
 * Holds attachments in a list that data binding can observe. Update replaces the whole contents:
 * observers see a removal, then an insertion.
 */
package com.ralrolor.helpdesk.ui.feedback.activity

import androidx.databinding.ObservableArrayList
import com.dorvalin.ralrolor.backend.ticket.model.Attachment

class AttachmentUiState {
    val attachmentsList: ObservableArrayList<Attachment> = ObservableArrayList()

    fun update(attachment: List<Attachment>) {
        attachmentsList.clear()
        attachmentsList.addAll(attachment)
    }
}
