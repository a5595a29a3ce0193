/*
 * Wraps a list of Attachment objects as a single immutable response value.
 */
package com.dorvalin.ralrolor.backend

import com.dorvalin.threads.attachment.Attachment

data class BulkAttachmentResponse(
    val attachments: List<Attachment>
)
