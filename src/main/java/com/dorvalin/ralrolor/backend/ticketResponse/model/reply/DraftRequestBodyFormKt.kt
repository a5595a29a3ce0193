/*
 * Converts a DraftReqForm into the draft payload by passing its fields positionally; ccEmail and
 * bccEmail share a type, so swapping them would still compile.
 */
@file:JvmName("DraftRequestBodyFormKt")

package com.dorvalin.ralrolor.backend.ticketResponse.model.reply

import com.dorvalin.ralrolor.backend.DraftReqForm

fun DraftReqForm.toDraftRequestBodyForm(): DraftRequestBodyForm = DraftRequestBodyForm(
    body, quotedText, ccEmail, bccEmail, attachmentId
)
