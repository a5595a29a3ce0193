/*
 * Gson model of a cloud file record in the show-ticket response, mapping snake_case keys through
 * @SerializedName and keeping timestamps as raw Strings.
 */
package com.dorvalin.ralrolor.backend.ticket.model.showTicket

import com.google.gson.annotations.SerializedName

data class CloudFile(
    @SerializedName("application_id")
    val applicationId: Int,
    @SerializedName("application_name")
    val applicationName: String,
    @SerializedName("created_at")
    val createdAt: String,
    val filename: String,
    val id: Int,
    @SerializedName("updated_at")
    val updatedAt: String,
    val url: String
)
