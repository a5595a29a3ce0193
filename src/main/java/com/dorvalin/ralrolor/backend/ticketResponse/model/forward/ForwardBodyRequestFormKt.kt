/*
 * Maps a ForwardRequestForm onto the Gson ForwardBodyRequestForm field by field, under the Java
 * class name ForwardBodyRequestFormKt.
 */
@file:JvmName("ForwardBodyRequestFormKt")

package com.dorvalin.ralrolor.backend.ticketResponse.model.forward

import com.dorvalin.ralrolor.backend.ForwardRequestForm

fun ForwardRequestForm.toForwardBodyRequestForm() : ForwardBodyRequestForm {
    // includeOriginalAttachments is not passed, so every result built here carries false there.
    return ForwardBodyRequestForm(
        body = this.body,
        fullText = this.fullText,
        fromEmail = this.fromEmail,
        ccEmails = this.ccEmails,
        bccEmails = this.bccEmails,
        toEmails = this.toEmails,
        attachmentIds = this.attachmentIds
    )
}
