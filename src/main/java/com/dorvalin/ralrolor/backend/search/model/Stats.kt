/*
 * Ticket lifecycle timestamps, each mapped by Gson from a snake_case key into a nullable string,
 * so a missing key leaves null.
 */
package com.dorvalin.ralrolor.backend.search.model

import com.google.gson.annotations.SerializedName

/**
 * Values stay as raw strings; nothing here parses them into dates or checks their format.
 */
data class Stats (
    @SerializedName("agent_responded_at")
    val agentRespondedAt: String?,
    @SerializedName("closed_at")
    val closedAt : String?,
    @SerializedName("first_responded_at")
    val firstRespondedAt : String?,
    @SerializedName("pending_since")
    val pendingSince : String?,
    @SerializedName("reopened_at")
    val reopenedAt : String?,
    @SerializedName("requester_responded_at")
    val requesterRespondedAt : String?,
    @SerializedName("resolved_at")
    val resolvedAt : String?,
    @SerializedName("status_updated_at")
    val statusUpdatedAt : String?
)
