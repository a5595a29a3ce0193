package com.dorvalin.ralrolor.backend

/**
 * Request form for saving a draft.
 */
data class DraftReqForm(
    val body: String?,
    val quotedText: String?,
    val ccEmail: List<String>?,
    val bccEmail: List<String>?,
    val attachmentId: List<Long>?
)
