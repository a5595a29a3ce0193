package com.dorvalin.ralrolor.backend.search.model

import xe.c_2

/**
 * Only createdAt, priority, requester and source are non-null. Everything else, including id, may
 * be null.
 */
data class TicketApiResponse(
    @c_2("created_at") val createdAt: String,
    @c_2("description_text") val descriptionText: String?,
    @c_2("due_by") val dueBy: String?,
    @c_2("group_id") val groupId: Long?,
    val id: Long?,
    val priority: Long,
    val requester: Requester,
    @c_2("requester_id") val requesterId: Long?,
    @c_2("responder_id") val responderId: Long?,
    val source: Long,
    val stats: Stats?,
    val status: Long?,
    val subject: String?,
    val deleted: Boolean?,
    @c_2("fr_due_by") val frDueBy: String?,
)
