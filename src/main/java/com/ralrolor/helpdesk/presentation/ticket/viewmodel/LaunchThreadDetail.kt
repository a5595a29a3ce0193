/*
 * Value holder for opening a thread detail: optional conversation and ticket IDs plus a thread
 * type.
 */
package com.ralrolor.helpdesk.presentation.ticket.viewmodel

import com.dorvalin.threads.model.ThreadType

data class LaunchThreadDetail(
    val conversationId: String?,
    val ticketID: String?,
    val threadType: ThreadType
)
