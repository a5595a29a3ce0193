package com.dorvalin.threads.detail

import com.dorvalin.threads.model.ThreadItem

interface ThreadActionListener {
    fun onAddAttachmentClicked()
    fun onRequesterSelected(requesterId: String)
    fun onReplySent()
    /**
     * The thread item is passed together with a separate id.
     */
    fun onForwardClicked(threadItem: ThreadItem?, id: String)
}
