/*
 * Reply or edit state, each exposing its message through the shared base property.
 */
package com.dorvalin.threads.detail

import app.threads.ThreadMessage2

sealed class ThreadState(val message: ThreadMessage2?) {

    data class ThreadReplyState(val threadMessage : ThreadMessage2? = null): ThreadState(threadMessage)
    /**
     * Editing requires a message, while replying allows null.
     */
    data class ThreadEditMessageState(val threadMessage: ThreadMessage2): ThreadState(threadMessage)

}
