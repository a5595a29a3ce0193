package com.dorvalin.threads.detail

import app.threads.ThreadMessage2

/**
 * Both message callbacks receive the whole message, not an id.
 */
interface ReplyCallbacks {
    fun onMoreActionsClicked(message: ThreadMessage2)
    fun onQuotedTextToggleClicked(message: ThreadMessage2)
    fun onClose()
}
