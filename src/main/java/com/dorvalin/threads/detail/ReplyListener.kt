/*
 * Callback that hands over one AttachmentThread for removal.
 */
package com.dorvalin.threads.detail

import app.threads.AttachmentThread

interface ReplyListener {
    fun onRemoveAttachment(attachment: AttachmentThread)
}
