package com.dorvalin.ralrolor.backend.search.model

import xe.c_2

/**
 * Every timestamp is a nullable, unparsed String, so callers must check for null and do their own
 * parsing.
 */
data class Stats (
    @c_2("agent_responded_at")
    val agentRespondedAt: String?,
    @c_2("closed_at")
    val closedAt : String?,
    @c_2("first_responded_at")
    val firstRespondedAt : String?,
    @c_2("pending_since")
    val pendingSince : String?,
    @c_2("reopened_at")
    val reopenedAt : String?,
    @c_2("requester_responded_at")
    val requesterRespondedAt : String?,
    @c_2("resolved_at")
    val resolvedAt : String?,
    @c_2("status_updated_at")
    val statusUpdatedAt : String?
)
