/*
 * Gson model of one ticket from the API, mapping snake_case keys onto camelCase properties and
 * nesting Requester and Stats objects.
 */
package com.dorvalin.ralrolor.backend.search.model

import com.google.gson.annotations.SerializedName

/**
 * Only createdAt, priority, source and requester are declared non-null; the other fields are
 * nullable.
 */
data class TicketApiResponse(
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("description_text") val descriptionText: String?,
    @SerializedName("due_by") val dueBy: String?,
    @SerializedName("group_id") val groupId: Long?,
    val id: Long?,
    val priority: Long,
    val requester: Requester,
    @SerializedName("requester_id") val requesterId: Long?,
    @SerializedName("responder_id") val responderId: Long?,
    val source: Long,
    val stats: Stats?,
    val status: Long?,
    val subject: String?,
    val deleted: Boolean?,
    @SerializedName("fr_due_by") val frDueBy: String?,
)
