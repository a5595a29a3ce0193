/*
 * Gson model of one level of a nested ticket field, tied to its parent through ticket_field_id,
 * with timestamps kept as raw strings.
 */
package com.dorvalin.ralrolor.backend.ticketField.model.ticketField

import com.google.gson.annotations.SerializedName

data class NestedTicketField(
    @SerializedName("created_at") val createdAt: String,
    val description: Any,
    val id: Long,
    val label: String,
    @SerializedName("label_in_portal") val labelInPortal: String,
    val level: Int,
    val name: String,
    @SerializedName("ticket_field_id") val ticketFieldId: Long,
    @SerializedName("updated_at") val updatedAt: String
)
