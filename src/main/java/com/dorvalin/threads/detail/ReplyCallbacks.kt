package com.dorvalin.threads.detail

import app.threads.ThreadMessage2

/**
 * Edit and delete receive the whole message, not an id.
 */
interface ReplyCallbacks {
    fun onEditMessage(message: ThreadMessage2)
    fun onDeleteMessage(message: ThreadMessage2)
    fun onClose()
}
