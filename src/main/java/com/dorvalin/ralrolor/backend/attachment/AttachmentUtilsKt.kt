/*
 * Converts attachment metadata from the backend into the shared Attachment model, classifying MIME
 * types into ContentType groups.
 */
@file:JvmName("AttachmentUtilsKt")

package com.dorvalin.ralrolor.backend.attachment

import com.dorvalin.threads.attachment.Attachment
import com.dorvalin.threads.model.ContentType

/**
 * Matching is exact and case-sensitive: "image/jpg" gives IMAGE, but "image/PNG" or "text/plain"
 * give OTHER.
 */
fun String.formContentType(): ContentType {
    return when (this) {
        "application/pdf",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document" ->
            ContentType.DOC

        "image/jpeg",
        "image/jpg",
        "image/png" ->
            ContentType.IMAGE

        "application/octet-stream" -> ContentType.CODES
        else -> ContentType.OTHER
    }
}

/**
 * Numeric id and size become strings, e.g. id 42 and size 1024 give "42" and "1024".
 */
fun Attachments.toAttachment(): Attachment = Attachment(
    id = this.attachmentId.toString(),
    name = this.attachmentName,
    contentType = this.contentType.formContentType(),
    size = this.attachmentSize.toString()
)
