/*
 * Builds the reply payload from ReplyRequestForm by positional copy; ccEmails and bccEmails share
 * a type, so misordering them compiles silently.
 */
@file:JvmName("ReplyBodyRequestFormKt")

package com.dorvalin.ralrolor.backend.ticketResponse.model.reply

import com.dorvalin.ralrolor.backend.ReplyRequestForm

fun ReplyRequestForm.toReplyBodyRequestForm(): ReplyBodyRequestForm = ReplyBodyRequestForm(
    body, fullText, fromEmail, ccEmails, bccEmails, attachmentIds, lastNoteId
)
