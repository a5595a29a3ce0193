/*
 * Data holder for a reply request; only body can be reassigned.
 */
package com.dorvalin.ralrolor.backend

data class WhatsappReplyReqForm(
    val channelId : Long?,
    val attachmentIds: MutableList<Long>,
    val profileUniqueId : String?,
    val lastNoteId: Long,
    var body: String
)
