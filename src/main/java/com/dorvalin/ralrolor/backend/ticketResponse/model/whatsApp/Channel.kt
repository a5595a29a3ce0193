/*
 * Gson model of one channel record, mapping snake_case JSON keys onto properties; timestamps stay
 * raw strings and settings nest a Settings object.
 */
package com.dorvalin.ralrolor.backend.ticketResponse.model.whatsApp

import com.google.gson.annotations.SerializedName

data class Channel(
    @SerializedName("channel_type")
    val channelType: String,
    @SerializedName("channel_unique_id")
    val channelUniqueId: String,
    @SerializedName("created_at")
    val createdAt: String,
    val id: String,
    @SerializedName("internal_name")
    val internalName: String,
    val settings: Settings,
    val state: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
