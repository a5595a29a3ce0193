/*
 * Converts an FBReplyReqForm into the Gson-annotated FBReplyRequestForm by copying its four fields
 * one to one, and JvmName fixes the Java class name.
 */
@file:JvmName("FBReplyRequestFormKt")

package com.dorvalin.ralrolor.backend.ticketResponse.model.facebook

import com.dorvalin.ralrolor.backend.FBReplyReqForm

fun FBReplyReqForm.toFBReplyReqForm() : FBReplyRequestForm {
    return FBReplyRequestForm(
        body = this.body,
        agentId = this.agentId,
        lastNoteId = this.lastNoteId,
        msgType = this.msgType
    )
}
