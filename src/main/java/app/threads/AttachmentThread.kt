/*
 * Holds one thread attachment's metadata; only attachmentUrl can be reassigned, while the
 * timestamps, originalPath and position may be null.
 */
package app.threads

import com.dorvalin.threads.model.ContentType

data class AttachmentThread(
        val id: String,
        val name: String,
        val contentType: ContentType,
        val size: String,
        val createdAt: String?,
        val updatedAt: String?,
        var attachmentUrl: String,
        val originalPath: String?,
        val position: Int?
)
