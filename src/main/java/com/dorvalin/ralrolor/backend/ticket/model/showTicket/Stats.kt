/*
 * Keeps a ticket's response and status-change fields as plain Strings, with no date parsing. Gson
 * maps each snake_case key in @SerializedName onto a property. Being var, the fields can be
 * changed after parsing.
 */
package com.dorvalin.ralrolor.backend.ticket.model.showTicket

import com.google.gson.annotations.SerializedName

data class Stats (
    @SerializedName("agent_responded_at")
    var agentRespondedAt: String,

    @SerializedName("requester_responded_at")
    var requesterRespondedAt: String,

    @SerializedName("first_responded_at")
    var firstRespondedAt: String,

    @SerializedName("status_updated_at")
    var statusUpdatedAt: String,

    @SerializedName("reopened_at")
    var reopenedAt: String,

    @SerializedName("resolved_at")
    var resolvedAt: String,

    @SerializedName("closed_at")
    var closedAt: String,

    @SerializedName("pending_since")
    var pendingSince: String
)
