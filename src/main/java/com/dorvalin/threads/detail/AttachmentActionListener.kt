package com.dorvalin.threads.detail

/**
 * Receives the conversation id, file name and URL together.
 */
interface AttachmentActionListener {
    fun onAttachmentSelected(conversationId: String, name: String, attachmentUrl: String)
}
