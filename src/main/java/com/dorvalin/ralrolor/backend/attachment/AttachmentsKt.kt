/*
 * Maps a possibly null list of backend attachments to the shared model, giving an empty list for
 * null.
 */
@file:JvmName("AttachmentsKt")

package com.dorvalin.ralrolor.backend.attachment

import com.dorvalin.threads.attachment.Attachment

fun List<Attachments>?.getAttachmentList(): List<Attachment> {
    return this?.map {
        it.toAttachment()
    } ?: emptyList()
}
