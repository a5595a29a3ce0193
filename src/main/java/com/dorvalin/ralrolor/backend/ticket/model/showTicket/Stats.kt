package com.dorvalin.ralrolor.backend.ticket.model.showTicket

import xe.c_2

/**
 * Every timestamp stays a raw string and is never parsed here. Unlike the sibling models, these
 * fields are mutable vars.
 */
data class Stats (
    @c_2("agent_responded_at")
    var agentRespondedAt: String,

    @c_2("requester_responded_at")
    var requesterRespondedAt: String,

    @c_2("first_responded_at")
    var firstRespondedAt: String,

    @c_2("status_updated_at")
    var statusUpdatedAt: String,

    @c_2("reopened_at")
    var reopenedAt: String,

    @c_2("resolved_at")
    var resolvedAt: String,

    @c_2("closed_at")
    var closedAt: String,

    @c_2("pending_since")
    var pendingSince: String
)
