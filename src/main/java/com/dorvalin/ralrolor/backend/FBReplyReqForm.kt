package com.dorvalin.ralrolor.backend

/**
 * Request form for sending a Facebook reply.
 */
data class FBReplyReqForm(
    val body: String,
    var agentId: Long,
    val lastNoteId: Long,
    val msgType: String,
)
