package com.dorvalin.threads.detail

/**
 * Receives the attachment id, file name and URL together.
 */
interface AttachmentActionListener {
    fun onAttachmentSelected(attachmentId: String, name: String, attachmentUrl: String)
}
