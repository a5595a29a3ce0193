/*
 * Gson model that places a ticket field, by id, at a position within a section.
 */
package com.dorvalin.ralrolor.backend.ticketField.model.ticketField

import com.google.gson.annotations.SerializedName

data class SectionField(
    val id: Long,
    val position: Int,
    @SerializedName("ticket_field_id") val ticketFieldId: Long
)
