/*
 * Holds creation details for a record as Gson decodes them.
 */
package com.dorvalin.ralrolor.backend.ticket.model.showTicket

import com.google.gson.annotations.SerializedName

/**
 * referrer and time match their JSON keys by name.
 */
data class Meta(
    @SerializedName("created_by")
    val createdBy: Long,
    val referrer: String,
    val time: String,
    @SerializedName("user_agent")
    val userAgent: String
)
