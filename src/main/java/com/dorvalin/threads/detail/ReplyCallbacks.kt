package com.dorvalin.threads.detail

import app.threads.ThreadMessage2

/**
 * Edit and delete receive the whole message, not an id.
 */
interface ReplyCallbacks {
    fun onEditMessage(threadMessage2: ThreadMessage2)
    fun onDeleteMessage(threadMessage2: ThreadMessage2)
    fun onClose()
}
