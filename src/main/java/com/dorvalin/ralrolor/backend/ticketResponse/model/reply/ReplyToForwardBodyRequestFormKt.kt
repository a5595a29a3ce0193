/*
 * Maps ReplyToForwardRequestForm to its payload positionally in the constructor's alphabetical
 * order; its three List<String> fields would compile in any order.
 */
@file:JvmName("ReplyToForwardBodyRequestFormKt")

package com.dorvalin.ralrolor.backend.ticketResponse.model.reply

import com.dorvalin.ralrolor.backend.ReplyToForwardRequestForm

fun ReplyToForwardRequestForm.toReplyToForwardBodyRequestForm() : ReplyToForwardBodyRequestForm =
    ReplyToForwardBodyRequestForm(
        attachmentIds, bccEmails, body, ccEmails, fromEmail, fullText, toEmails
    )
