/*
 * Wraps the attachment metadata returned by one upload.
 */
package com.dorvalin.ralrolor.backend.attachment

data class AttachmentUploadResponse(
    val attachment: Attachments
)
