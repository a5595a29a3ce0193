package com.dorvalin.threads.detail

import com.dorvalin.threads.model.ThreadItem

interface ThreadActionListener {
    fun onRefresh()
    fun onError(msg: String)
    fun onDismiss()
    /**
     * The updated item is passed together with a separate id.
     */
    fun onThreadUpdated(threadItem: ThreadItem?, id: String)
}
