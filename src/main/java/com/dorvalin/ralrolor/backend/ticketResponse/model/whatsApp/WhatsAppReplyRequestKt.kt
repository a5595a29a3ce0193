/*
 * Builds the reply request from a WhatsappReplyReqForm by copying its fields one to one.
 */
@file:JvmName("WhatsAppReplyRequestKt")

package com.dorvalin.ralrolor.backend.ticketResponse.model.whatsApp

import com.dorvalin.ralrolor.backend.WhatsappReplyReqForm

fun WhatsappReplyReqForm.toWhatsAppReplyRequest(): WhatsAppReplyRequest {
    // The !! on channelId and profileUniqueId throws NullPointerException when either is null.
    return WhatsAppReplyRequest(
        attachmentIds = attachmentIds,
        body = body,
        channelId = channelId!!,
        lastNoteId = lastNoteId,
        profileUniqueId = profileUniqueId!!
    )
}
